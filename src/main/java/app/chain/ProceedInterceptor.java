/*
 * Forwards the chain's current request to the next link and returns that link's response as is.
 */
package app.chain;

import http.Chain;
import http.Interceptor;
import http.RawResponse;

import httpchain.RealChain;

public final class ProceedInterceptor implements Interceptor {
    @Override
    public final RawResponse intercept(Chain chain) {
        // Throws ClassCastException unless the chain handed in is a RealChain.
        RealChain chain2 = (RealChain) chain;
        // Passes the current request on unchanged.
        return chain2.proceed(chain2.request);
    }
}
