/*
 * Parses a codec descriptor from bytes into a codec string, and returns null for profiles it does
 * not map.
 */
package media;

public final class CodecString {
  public String codec;

  // Reads profile and level and builds a codec string such as "dvhe.05.06".
  public static CodecString parse(androidx.media3.common.util.ParsableByteArray format) {
    format.skipBytes(2);
    int profileIdc = format.readUnsignedByte();
    // The first byte's top seven bits give the profile; its low bit joins the top five bits of the
    // next byte to form the level in profileIdc.
    int constraintCompatibility = profileIdc >> 1;
    profileIdc = (profileIdc & 1) << 5 | (format.readUnsignedByte() >> 3 & 31);
    String str = constraintCompatibility == 4 || constraintCompatibility == 5 || constraintCompatibility == 7?
    "dvhe":
    constraintCompatibility == 8?"hev1": constraintCompatibility == 9?"avc3": null;
    if (str == null) {
      return null;
    } else {

      StringBuilder sb = new StringBuilder(".0");

      sb.append(constraintCompatibility);

      // Example: bytes 0x11 and 0x50 give profile 8 and level 42, so the result is hev1.08.42; a
      // level under 10 gets a leading zero.
      String str2 = profileIdc >= 10 ? "." : ".0";
      sb.append(str2);

      sb.append(profileIdc);

      String stringBuilder = sb.toString();

      CodecString codecString = new CodecString();
      codecString.codec = str + stringBuilder;
      return codecString;
    }
  }

}
