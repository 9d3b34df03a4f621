package edu.garvenex.framework.core;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Contiene toda la informacion de la peticion atendida: el request, el response y los parametros recibidos.
 */
public class ContextObject {

  private HttpServletRequest request = null;
  private HttpServletResponse response = null;
  private Map<String, String[]> parameters = null;

  /**
   * Creates a context object
   * @param request
   * @param response
   * @param parameters
   */
  public ContextObject(HttpServletRequest request, HttpServletResponse response, Map<String, String[]> parameters)
  {
      this.request = request;
      this.response = response;
      this.parameters = parameters;
  }

  /**
   * @return HttpServletRequest
   */
  public HttpServletRequest getRequest() {
 	return request;
  }

  /**
   * @return HttpServletResponse
   */
  public HttpServletResponse getResponse() {
 	return response;
  }

  /**
   * @return Map<String, String[]>
   */
  public Map<String, String[]> getParameters() {
 	return parameters;
  }
}
