<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="edu.garvenex.framework.utilities.Constants" %>
<%-- The framework's error page: an unknown action, a missing forward or a framework failure --%>
<% Exception exception = (Exception) request.getAttribute(Constants.JavaMVC_Exception); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>JavaMVC</title></head>
<body>
<h1>JavaMVC</h1>
<p class="error"><%= (exception != null) ? exception.getMessage() : "" %></p>
</body>
</html>
