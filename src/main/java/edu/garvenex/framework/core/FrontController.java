/*
 * Servlet that loads the framework XML configuration once in init, then publishes the i18n
 * parameter and its single URL pattern as servlet context attributes. Each GET or POST gets its
 * default encoding applied and is wrapped with its parameter map in a ContextObject. The request
 * path is reduced to an action name, and the request goes with the matching Mapping to the
 * ApplicationController singleton. The configuration and encoding fields are written only in init
 * and read by every request thread.
 */
package edu.garvenex.framework.core;

import edu.garvenex.framework.exception.ConfigurationFileException;
import edu.garvenex.framework.utilities.Constants;
import edu.garvenex.framework.utilities.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class FrontController extends HttpServlet {

  private static final long serialVersionUID = 3453474517546044555L;
  private static Logger log = Logger.getLogger(FrontController.class);

  private static final String FRAMEWORK_CONFIGURATION_FILE_NOT_PROVIDED = "framework.configuration.file.not.provided";
  private static final String FRAMEWORK_CONFIGURATION_FILE_PATH_NOT_AVAILABLE =  "framework.configuration.file.path.not.available";
  private static final String FRAMEWORK_CONFIGURATION_FILE_LOADED = "framework.configuration.file.loaded";
  private static final String FRAMEWORK_CONFIGURATION_INVALID_URL_PATTERN = "framework.configuration.invalid.url.pattern";
  private static final String CURRENT_ACTION_REQUEST = "current.action.request";
  private static final String INVALID_ENCODING_DEFINED = "invalid.encoding.defined";


  /**
   * Null until init has loaded it.
   */
  private Configuration configuration= null;
  /**
   * Holds the optional 'encoding' init parameter; when it is blank, requests keep the encoding
   * they arrive with.
   */
  private String encoding = null;

  /* (non-Javadoc)
   * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
   */
  @Override
  public void init(ServletConfig servletConfig) throws ServletException {
    String config = null;
    String configFile = null;


    try {
        super.init(servletConfig);
        encoding =  servletConfig.getInitParameter("encoding");
        if ( (config = servletConfig.getInitParameter("config"))  == null) {
            throw new ServletException(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_NOT_PROVIDED));
        }

        // getRealPath returns null when the container cannot map the path to a file on disk, such
        // as when the application runs from an unexpanded archive.
        if ( (configFile = servletConfig.getServletContext().getRealPath(config)) == null) {
            throw new ServletException(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_PATH_NOT_AVAILABLE, config));
        }

        // The configuration must be loaded here, because configureApplicationContextScope reads
        // the parsed framework config.
        this.configuration  = new Configuration(configFile);
        this.configuration.loadConfiguration();
        if (log.isInfoEnabled()) {
            log.info(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_LOADED,config));
        }

        //Configure parameters according XML values 
        configureApplicationContextScope(servletConfig);

    }
    catch (ConfigurationFileException e) {
        // A failure is logged and rethrown as a ServletException, so the container does not put
        // the servlet into service.
        log.error(e);
        throw new ServletException(e);
    }
  }



  private void configureApplicationContextScope(ServletConfig servletConfig) throws ServletException 
  {
  String i18n = null;
  Object[] mappings = null;
      if ( this.configuration.getFrameworkConfig().getI18N() != null) {
          if ( (i18n = this.configuration.getFrameworkConfig().getI18N().getParameter()) != null) {
          }
          servletConfig.getServletContext().setAttribute(Constants.JavaMVC_I18N, i18n);
      }

      // Reads the URL patterns of the servlet registered as FrontController. More than one pattern
      // stops startup; otherwise the first is stored in the context.
      mappings =  servletConfig.getServletContext().getServletRegistration("FrontController").getMappings().toArray();
      //We only allow one valid URL pattern
      if ( ( mappings != null ) && ( mappings.length > 1)) {
          throw new ServletException(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_INVALID_URL_PATTERN, mappings));
      }
      servletConfig.getServletContext().setAttribute(Constants.JavaMVC_UrlPattern, mappings[0]);
   }

  
  
  /* (non-Javadoc)
   * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      processRequest(request, response);
  }

  /* (non-Javadoc)
   * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
     processRequest(request, response);
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private void processRequest(HttpServletRequest request, HttpServletResponse response) {
  ContextObject contextObject =  null;
  String currentAction = null;
  
      //Check for specific encoding setup configured
      checkAndSetEncoding(request);

      // The encoding must be set before getParameterMap, since parameters are decoded on first
      // read and later encoding changes are ignored.
      contextObject = new ContextObject(request, response,request.getParameterMap());

      //Process the request
      currentAction = processPath(request);
      if (log.isDebugEnabled()) {
          log.debug(MessageResourceBundle.getMessage(CURRENT_ACTION_REQUEST,currentAction));
      }
      ApplicationController.getInstance().dispatch(contextObject,this.configuration.getMapping(currentAction));

  }


  /**
   * Takes the last path segment and strips its extension. Example: servletPath '/app/login.do'
   * gives slash 4 and period 10, so the result is 'login'. For '/v1.2/list' the period at 3 lies
   * before the slash at 5, so the end becomes the length 10 and the result is 'list'.
   */
  private String processPath(HttpServletRequest request) {
   String path = null;
   int slash = -1;
   int period = -1;

      if (log.isDebugEnabled()) {
          log.debug(new StringBuilder()
          .append(" RequestURI [").append(request.getRequestURI()).append("] \r\n")
          .append(" ContextPath [").append(request.getContextPath()).append("]\r\n")
          .append(" ServletPath [").append(request.getServletPath()).append("]\r\n")
          .append(" PathInfo [").append(request.getPathInfo()).append("]\r\n")
          .append(" QueryString [").append(request.getQueryString()).append("]\r\n")
          .toString());
      }

      path = request.getPathInfo();

      // Path info is empty under extension mappings such as '*.do', so the servlet path is used
      // instead.
      if (StringUtils.isBlank(path)) {
          path = request.getServletPath();
      }

      if (!StringUtils.isBlank(path)) {
        slash = path.lastIndexOf("/");
        period = path.lastIndexOf(".");
        if (period == -1 || period < slash) {
            period = path.length();
        }

        if ((period >= 0) && (period > slash)) {
            path = path.substring(slash + 1, period);
        }
     }

    return path;
  }
  
  /**
   * Applies the configured encoding only when the client sent none, so an explicit request charset
   * wins. An unsupported name is logged and the request goes on.
   */
  private void checkAndSetEncoding(HttpServletRequest request) {
      if ( ( StringUtils.isBlank(request.getCharacterEncoding()) ) && (!StringUtils.isBlank(this.encoding)) ) {
          try {
            request.setCharacterEncoding(this.encoding);
          } catch (UnsupportedEncodingException uee) {
            log.error(MessageResourceBundle.getMessage(INVALID_ENCODING_DEFINED,this.encoding));
          }
      }
  }


}
