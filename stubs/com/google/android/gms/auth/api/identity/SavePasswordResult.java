// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

/** The outcome of a save request. */
public class SavePasswordResult {
}
