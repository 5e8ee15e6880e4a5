/*
 * Marker annotation for parameters, kept in class files but not readable through reflection at
 * runtime.
 */
package com.mellania.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface EqualsThis {

}
