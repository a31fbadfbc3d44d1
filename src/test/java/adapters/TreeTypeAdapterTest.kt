/*
 * Checks that TreeTypeAdapter hands the serializer the value and its type, and the deserializer
 * the parsed tree and its type. It uses a serializer and deserializer that give marked output only
 * when they see the boxed Integer type.
 */
package adapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Type

class TreeTypeAdapterTest {

    @Test
    fun theSerializerGetsTheValueAndTypeAndTheDeserializerTheParsedTree() {
        val intType: Type = Int::class.javaObjectType
        // Int::class.javaObjectType is java.lang.Integer, the same type as the TypeToken, so both
        // lambdas take their matching branch: 7 becomes "#7" and "#42" loses its first character
        // and parses to 42.
        val serializer = JsonSerializer<Int> { value, type, _ -> JsonPrimitive(if (type == intType) "#$value" else "?") }
        val deserializer = JsonDeserializer<Int> { json, type, _ -> if (type == intType) json.asString.drop(1).toInt() else -1 }
        val adapter = TreeTypeAdapter(serializer, deserializer, Gson(), TypeToken.get(Int::class.javaObjectType))
        assertEquals("\"#7\"", adapter.toJson(7))
        assertEquals(42, adapter.fromJson("\"#42\""))
    }
}
