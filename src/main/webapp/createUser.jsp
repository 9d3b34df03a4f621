<% String from = "createUser", title = "createUser.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<% Object user = request.getAttribute("user"); %>
<form action="CreateUser.do" method="post">
<p><%= text(request, "user.username") %> <input name="username" value="<%= value(request, user, "username") %>"></p>
<p><%= text(request, "user.password") %> <input type="password" name="password"></p>
<p><%= text(request, "user.repassword") %> <input type="password" name="repassword"></p>
<p><%= text(request, "user.email") %> <input name="email" value="<%= value(request, user, "email") %>"></p>
<p><input type="submit" value="<%= text(request, "createUser.submit") %>"></p>
</form>
<p><a href="login.jsp"><%= text(request, "login.title") %></a></p>
</body>
</html>
