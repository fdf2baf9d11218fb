// Stand-in: a library's result callback (copied into AppRepository, which implements it): the result handed over as
// text.
package callback;

public interface ResultCallback {
    void setResult(String result);
}
