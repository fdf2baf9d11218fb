/*
 * Annotation kept at runtime that carries one required discriminator string.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClassDiscriminator {
    String discriminator();
}
