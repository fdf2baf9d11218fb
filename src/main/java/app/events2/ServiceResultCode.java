/*
 * Lists three result codes: success, service not available and service error.
 */
package app.events2;

public enum ServiceResultCode {
  OPERATION_SUCCESS,
  SERVICE_NOT_AVAILABLE,
  SERVICE_ERROR
}
