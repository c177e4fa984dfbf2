/*
 * Reads a T from a JSON reader with Gson, then passes it through the validator, rejecting an
 * invalid result with JsonParseException.
 */
package uk.co.quarator.colca.deserialiser.gson

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.Reader

import uk.co.quarator.colca.Repository

class GsonDeserialiser<T : Any> @JvmOverloads constructor(private val gson: Gson, private val clazz: Class<T>, private val validator: Repository.Deserialiser.Validator<T> = AlwaysValid())
    : Repository.Deserialiser<T> {

    override fun deserialise(reader: Reader): T {
        // The use block closes the reader whether parsing succeeds or throws.
        return reader.use {
            validate(gson.fromJson(it, clazz))
        }
    }

    private fun validate(value: T): T {
        // A false from the validator discards the parsed value entirely.
        if (!validator.isValid(value)) {
            throw JsonParseException("Error parsing JSON")
        } else {
            return value
        }
    }

    /**
     * Default validator that accepts every value.
     */
    private class AlwaysValid<T: Any> : Repository.Deserialiser.Validator<T> {
        override fun isValid(value: T): Boolean {
            return true
        }
    }
}
