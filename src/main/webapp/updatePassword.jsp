<% String from = "updatePassword", title = "updatePassword.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<form action="UpdatePassword.do" method="post">
<p><%= text(request, "user.oldPassword") %> <input type="password" name="oldPassword"></p>
<p><%= text(request, "user.newPassword") %> <input type="password" name="newPassword"></p>
<p><%= text(request, "user.newRePassword") %> <input type="password" name="newRePassword"></p>
<p><input type="submit" value="<%= text(request, "updatePassword.submit") %>"></p>
</form>
<p><a href="contactSearch.jsp"><%= text(request, "contactSearch.title") %></a></p>
</body>
</html>
