<% String from = "login", title = "login.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<form action="Login.do" method="post">
<p><%= text(request, "user.username") %> <input name="username" value="<%= value(request, null, "username") %>"></p>
<p><%= text(request, "user.password") %> <input type="password" name="password"></p>
<p><input type="submit" value="<%= text(request, "login.submit") %>"></p>
</form>
<p><a href="createUser.jsp"><%= text(request, "login.register") %></a></p>
</body>
</html>
