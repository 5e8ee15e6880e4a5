package com.mellania.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * This annotation says that this resource is synchronized and can be safely accessed by a separate thread.
 * <p>
 * Note that this does not mean everything is already synchronized for the <i>current</i> thread <b>unless</b> said thread is a new thread.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Synced {
}
