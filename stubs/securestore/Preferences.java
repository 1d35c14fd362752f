// Stand-in for AndroidX EncryptedSharedPreferences: Robolectric has no Android keystore, so this store keeps its values plainly in an ordinary SharedPreferences file.
package securestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class Preferences implements SharedPreferences {
    public static final String FILE_NAME = "secure_prefs";
    public final KeyBuilder.Key key;
    public final SharedPreferences delegate;

    Preferences(SharedPreferences delegate, KeyBuilder.Key key) {
        this.delegate = delegate;
        this.key = key;
    }

    public static Preferences create(Context context, KeyBuilder.Key key) {
        return new Preferences(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key);
    }

    @Override
    public Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public String getString(String name, String defaultValue) {
        return delegate.getString(name, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defaultValues) {
        return delegate.getStringSet(name, defaultValues);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return delegate.getInt(name, defaultValue);
    }

    @Override
    public long getLong(String name, long defaultValue) {
        return delegate.getLong(name, defaultValue);
    }

    @Override
    public float getFloat(String name, float defaultValue) {
        return delegate.getFloat(name, defaultValue);
    }

    @Override
    public boolean getBoolean(String name, boolean defaultValue) {
        return delegate.getBoolean(name, defaultValue);
    }

    @Override
    public boolean contains(String name) {
        return delegate.contains(name);
    }

    @Override
    public Editor edit() {
        return delegate.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
