<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- The phonebook's page for unexpected failures, with the "error" that PhonebookExceptionHandler returns --%>
<% Exception error = (Exception) request.getAttribute("error"); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Phonebook</title></head>
<body>
<h1>Error</h1>
<p class="error"><%= (error != null) ? error : "" %></p>
<p><a href="PreLogin.do">Phonebook</a></p>
</body>
</html>
