<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- The framework's error page: an unknown action, a missing forward or a framework failure --%>
<% Exception exception = (Exception) request.getAttribute("edu.garvenex.framework.exception"); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>JavaMVC</title></head>
<body>
<h1>JavaMVC</h1>
<p class="error"><%= (exception != null) ? exception.getMessage() : "" %></p>
</body>
</html>
