package app.card;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores the list columns of MdCard (keyword, name, number, emailId, whatsappNum) as JSON array
 * text and reads them back.
 */
public final class StringListConverter {
    private static final Gson GSON = new Gson();

    public String fromList(ArrayList<String> list) {
        return GSON.toJson(list);
    }

    public ArrayList<String> toList(String value) {
        return fromString(value);
    }

    // A NULL column reads back as an empty list.
    public static ArrayList<String> fromString(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = GSON.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
        // Gson writes a null list as the text "null" and reads that text back as null. Both end up
        // as an empty list.
        return list == null ? new ArrayList<>() : list;
    }
}
