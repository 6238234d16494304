package app.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the raw "call" country list.
 */
public final class CallListType extends TypeToken<List<CallInfo>> {
}
