<% String from = "contact", title = "contact.title"; %>
<%@ include file="/WEB-INF/common.jspf" %>
<%@ page import="edu.garvenex.phonebook.business.dataobject.Contact" %>
<%  // A Contact from EditContact or UpdateContact, or the ContactForm of a failed create or update
    Object contact = request.getAttribute("contact");
    String contactId = value(request, contact, "contactId"); %>
<form action="<%= contactId.isEmpty() ? "CreateContact.do" : "UpdateContact.do" %>" method="post">
<% if (!contactId.isEmpty()) { %><input type="hidden" name="contactId" value="<%= contactId %>"><% } %>
<p><%= text(request, "contact.name") %> <input name="name" value="<%= value(request, contact, "name") %>"></p>
<p><%= text(request, "contact.surname") %> <input name="surname" value="<%= value(request, contact, "surname") %>"></p>
<p><%= text(request, "contact.address") %> <input name="address" value="<%= value(request, contact, "address") %>"></p>
<p><%= text(request, "contact.phone") %> <input name="phone" value="<%= value(request, contact, "phone") %>"></p>
<p><%= text(request, "contact.zipCode") %> <input name="zipCode" value="<%= value(request, contact, "zipCode") %>"></p>
<p><%= text(request, "contact.town") %> <input name="town" value="<%= value(request, contact, "town") %>"></p>
<p><%= text(request, "contact.email") %> <input name="email" value="<%= value(request, contact, "email") %>"></p>
<p><%= text(request, "contact.birthDate") %> <input name="birthDate"
 value="<%= value(request, contact, (contact instanceof Contact) ? "birthdate" : "birthDate") %>"> (dd-mm-yyyy)</p>
<p><input type="submit" value="<%= text(request, "contact.save") %>"></p>
</form>
<p><a href="contactSearch.jsp"><%= text(request, "contactSearch.title") %></a></p>
</body>
</html>
