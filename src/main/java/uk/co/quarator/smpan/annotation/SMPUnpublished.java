package uk.co.quarator.smpan.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type or member that is public for the player's own packages but not part of its API. */
@Retention(RetentionPolicy.CLASS)
public @interface SMPUnpublished {
}
