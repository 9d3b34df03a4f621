<%-- Welcome page: the visitor goes on to PreLogin.do --%>
<jsp:forward page="/PreLogin.do"/>
