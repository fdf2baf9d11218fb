/*
 * Two media kinds; photo has ordinal 0 and video has ordinal 1.
 */
package media;

public enum MediaType {
  PHOTO,
  VIDEO
}
