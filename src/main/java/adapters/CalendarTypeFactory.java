/*
 * Supplies one shared Gson adapter for values whose raw type is exactly Calendar or
 * GregorianCalendar. Every other type gets null, so Gson moves on to its next factory.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.Calendar;
import java.util.GregorianCalendar;

import com.google.gson.reflect.TypeToken;

public final class CalendarTypeFactory implements TypeAdapterFactory {
    public final Class<?> gregorianType = GregorianCalendar.class;
    public final TypeAdapter<?> adapter;
    public final Class<?> calendarType = Calendar.class;

    public CalendarTypeFactory(TypeAdapter<Calendar> adapter
    ) {
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Raw types are compared by identity, so other Calendar subclasses are not matched and
        // fall through.
        final boolean matches = type.getRawType() == calendarType
                || type.getRawType() == gregorianType;
        @SuppressWarnings ({"unchecked","rawtypes"})
        final TypeAdapter<T> castAdapter = (TypeAdapter<T>) adapter;
        return matches ? castAdapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + calendarType.getName() + "+" + gregorianType.getName() + ",adapter=" + adapter + "]";
    }
}
