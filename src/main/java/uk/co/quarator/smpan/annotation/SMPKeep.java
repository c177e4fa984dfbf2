package uk.co.quarator.smpan.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type that code shrinking must keep (it is found by reflection or by the bus). */
@Retention(RetentionPolicy.CLASS)
public @interface SMPKeep {
}
