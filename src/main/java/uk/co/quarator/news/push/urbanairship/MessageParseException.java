/*
 * Checked exception signalling a push message could not be converted.
 */
package uk.co.quarator.news.push.urbanairship;

class MessageParseException extends Exception {
}
