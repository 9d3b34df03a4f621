<% String from = "contactSearch", title = "contactSearch.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<%@ page import="java.util.List, edu.garvenex.phonebook.business.dataobject.Contact" %>
<p><a href="contact.jsp"><%= text(request, "contact.new") %></a>
 | <a href="updatePassword.jsp"><%= text(request, "updatePassword.title") %></a>
 | <a href="Logout.do"><%= text(request, "logout") %></a></p>
<form action="ContactSearch.do" method="post">
<p><%= text(request, "contact.name") %> <input name="name">
 <%= text(request, "contact.phone") %> <input name="phone">
 <%= text(request, "contact.zipCode") %> <input name="zipCode">
 <%= text(request, "contact.town") %> <input name="town"></p>
<p><%= text(request, "contactSearch.startDate") %> <input name="startDate">
 <%= text(request, "contactSearch.endDate") %> <input name="endDate"> (dd-mm-yyyy)</p>
<p><input type="submit" value="<%= text(request, "contactSearch.submit") %>"></p>
</form>
<%  @SuppressWarnings("unchecked")
    List<Contact> result = (List<Contact>) request.getAttribute("result");
    if (result != null) { %>
<table>
<tr><th><%= text(request, "contact.name") %></th><th><%= text(request, "contact.surname") %></th>
<th><%= text(request, "contact.phone") %></th><th><%= text(request, "contact.email") %></th>
<th><%= text(request, "contact.town") %></th><th><%= text(request, "contact.birthDate") %></th><th></th></tr>
<%      for (Contact contact : result) { %>
<tr><td><%= show(contact.getName()) %></td><td><%= show(contact.getSurname()) %></td>
<td><%= show(contact.getPhone()) %></td><td><%= show(contact.getEmail()) %></td>
<td><%= show(contact.getTown()) %></td><td><%= show(contact.getBirthdate()) %></td>
<td><a href="EditContact.do?contactId=<%= contact.getContactId() %>"><%= text(request, "contact.edit") %></a>
 <a href="DeleteContact.do?contactId=<%= contact.getContactId() %>"><%= text(request, "contact.delete") %></a></td></tr>
<%      } %>
</table>
<%  } %>
</body>
</html>
