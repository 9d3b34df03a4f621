<% String from = "contactSearch", title = "contactSearch.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<p><a href="updatePassword.jsp"><%= text(request, "updatePassword.title") %></a>
 | <a href="Logout.do"><%= text(request, "logout") %></a></p>
</body>
</html>
