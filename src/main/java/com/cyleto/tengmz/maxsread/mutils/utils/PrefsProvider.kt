/*
 * Gives the app three named SharedPreferences stores, each wrapped in a Prefs object. Prefs offers
 * typed getters with defaults and setters that commit at once. Objects are stored by
 * Java-serializing them and saving the bytes as a Base64 string, and they are read back by
 * reversing those steps. Each Prefs opens its store in private mode through the context from
 * BApp.getInstance().
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.cyleto.tengmz.maxsread.BApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

/**
 *
 * desc   : 一个简单的SharedPreferences使用工具类
 */
object PrefsProvider {

    /**
     * Each Prefs opens a separate file by name, so the same key in p1, p2 and mainCache refers to
     * different entries.
     */
    @JvmField
    val p1 = Prefs("zhnovel_prefs")
    @JvmField
    val p2 = Prefs("zhnovel_prefs2")
    @JvmField
    val mainCache = Prefs("zhnovel_main_cache")

    class Prefs(name: String) {

        // Declared above the init block, so it is already set when init calls
        // getSharedPreferences.
        val context: BApp = BApp.getInstance()

        val prefs: SharedPreferences
        // One editor is created per store and reused by every put and remove call.
        val editor: SharedPreferences.Editor

        fun exists(key: String): Boolean {
            return prefs.contains(key)
        }

        fun getAll(): Map<String, *> {
            return prefs.all
        }

        fun getBoolean(key: String, defaultVal: Boolean): Boolean {
            return prefs.getBoolean(key, defaultVal)
        }

        fun getFloat(key: String, defaultVal: Float): Float {
            return prefs.getFloat(key, defaultVal)
        }

        fun getInt(key: String, defaultVal: Int): Int {
            return prefs.getInt(key, defaultVal)
        }

        fun getLong(key: String, defaultVal: Long): Long {
            return prefs.getLong(key, defaultVal)
        }

        fun <T> getObject(key: String, clazz: Class<T>): T? {
            // A missing key skips decoding entirely and ends at the null return.
            if (prefs.contains(key)) {
                val objectVal: String? = prefs.getString(key, null)
                // Reverses putObject: the stored text is Base64-decoded back into the bytes that
                // ObjectOutputStream wrote.
                val buffer: ByteArray = Base64.decode(objectVal, Base64.DEFAULT)
                val bais = ByteArrayInputStream(buffer)
                var ois: ObjectInputStream? = null

                try {
                    ois = ObjectInputStream(bais)
                    // Corrupt bytes or a class that cannot be found land in one of the catches
                    // below, and the method then returns null.
                    val obj = ois.readObject()
                    return obj as T
                } catch (e: StreamCorruptedException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } finally {
                    // Both streams are closed whatever happened; ois is still null if its
                    // constructor threw.
                    try {
                        bais.close()
                        ois?.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }

            }
            return null
        }

        fun getString(key: String, defaultVal: String): String {
            // orEmpty turns a null result into "", so this always returns a non-null String.
            return prefs.getString(key, defaultVal).orEmpty()
        }

        fun putBoolean(key: String, value: Boolean): Prefs {
            editor.putBoolean(key, value)
            // commit writes to storage before returning. Returning this lets puts be chained, for
            // example putInt("a", 1).putLong("b", 2L).
            editor.commit()
            return this
        }

        fun putFloat(key: String, value: Float): Prefs {
            editor.putFloat(key, value)
            editor.commit()
            return this
        }

        fun putInt(key: String, value: Int): Prefs {
            editor.putInt(key, value)
            editor.commit()
            return this
        }

        fun putLong(key: String, value: Long): Prefs {
            editor.putLong(key, value)
            editor.commit()
            return this
        }

        fun putObject(key: String, `object`: Any) {
            var baos = ByteArrayOutputStream()
            var oos: ObjectOutputStream? = null

            try {
                oos = ObjectOutputStream(baos)
                oos.writeObject(`object`)
                // Base64.DEFAULT output may contain line breaks, which the DEFAULT decode in
                // getObject accepts.
                var objectVal: String = String(
                    Base64.encode(
                        baos.toByteArray(),
                        Base64.DEFAULT
                    )
                )
                // The string is stored only after serialization succeeds, so an IOException leaves
                // the old value under the key unchanged.
                editor.putString(key, objectVal)
                editor.commit()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    baos.close()
                    oos?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }

        fun putString(key: String, value: String): Prefs {
            editor.putString(key, value)
            editor.commit()
            return this
        }

        fun remove(key: String): Prefs {
            editor.remove(key)
            editor.commit()
            return this
        }

        fun removeAll(): Prefs {
            // Clears only this store's file; the other two stores keep their data.
            editor.clear()
            editor.commit()
            return this
        }

        // These shorthand getters use false, 0f, 0, 0 and "" as their defaults.
        fun getBoolean(key: String): Boolean {
            return getBoolean(key, false)
        }

        fun getFloat(key: String): Float {
            return getFloat(key, 0f)
        }

        fun getInt(key: String): Int {
            return getInt(key, 0)
        }

        fun getLong(key: String): Long {
            return getLong(key, 0)
        }

        fun getString(key: String): String {
            return getString(key, "")
        }

        // Property initializers and init blocks run in source order, so context is set before this
        // block runs. prefs and editor are assigned only here.
        init {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            editor = prefs.edit()
        }
    }
}
