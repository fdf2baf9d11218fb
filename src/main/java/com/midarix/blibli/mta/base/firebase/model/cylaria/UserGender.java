/*
 * Annotation with no members, retained at runtime so reflection can read it.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserGender {
}
