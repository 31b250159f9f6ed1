/*
 * Every GET request, at any path, goes to the injected RequestHandler, and its ResponseEntity is
 * returned unchanged. Any Exception raised while this controller handles a request is logged with
 * the request URL. The request is then answered with the "error" view and status 500.
 */
package com.garnolor.dpm.application.web;

import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.lib.plugin.webprovider.web.RequestHandler;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.servlet.ModelAndView;

/** Delegates all incoming GET requests to the request handler. */
@Controller
@RequiredArgsConstructor
public class DispatcherController {
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(DispatcherController.class);

    private final RequestHandler responseProviderManager;

    @GetMapping(value = "/**")
    public ResponseEntity handle(final HttpServletRequest httpRequest) {
        return responseProviderManager.handle(httpRequest);
    }

    /**
     * This matches Exception and all its subclasses, so checked and runtime failures from handle
     * land here, but an Error does not.
     */
    @ExceptionHandler(Exception.class)
    public ModelAndView handleError(final HttpServletRequest request, final Exception exception) {
        log.messageId("handlingError")
            .param("requestUrl", request.getRequestURL())
            .throwable(exception)
            .error();

        ModelAndView mav = new ModelAndView();
        mav.setStatus(HttpStatus.INTERNAL_SERVER_ERROR);
        // getMessage() can be null, and the view then gets a null "exception" entry.
        mav.addObject("exception", exception.getMessage());
        mav.addObject("url", request.getRequestURL());
        mav.setViewName("error");

        return mav;
    }
}
