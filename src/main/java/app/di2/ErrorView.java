/*
 * Contract for a view that records whether its first load has succeeded.
 */
package app.di2;

public interface ErrorView {
    
    boolean getFirstSuccessLoad();

    void setFirstSuccessLoad(boolean isFirstSuccessLoad);

}
