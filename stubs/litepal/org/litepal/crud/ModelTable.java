// Stand-in for LitePal 3.x (not served): only the members this app calls, over android.database.sqlite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of one model class: a column for each non-static, non-transient field of a simple
 * type (String, char, the number types, boolean and their boxes) declared below LitePalSupport,
 * plus the row id. The table is made, and missing columns are added, on first use in the process.
 */
public final class ModelTable {

    /**
     * The row id lives in a column named baseobjid here, while LitePal's own tables keep it in a
     * column named id.
     */
    private static final String ID_COLUMN = "baseobjid";
    private static final Map<Class<?>, ModelTable> TABLES = new ConcurrentHashMap<>();

    private final Class<?> modelClass;
    private final String table;
    private final Map<String, Field> columns = new LinkedHashMap<>();
    /** The database the table was last checked in (a new one, as in a fresh app data folder, is checked again). */
    private volatile SQLiteDatabase readyFor;

    private ModelTable(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.table = modelClass.getSimpleName().toLowerCase();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                String column = field.getName().toLowerCase();
                if (!columns.containsKey(column) && !ID_COLUMN.equals(column)) {
                    field.setAccessible(true);
                    columns.put(column, field);
                }
            }
        }
    }

    public static ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private void ensureTable(SQLiteDatabase db) {
        if (readyFor == db) {
            return;
        }
        synchronized (this) {
            if (readyFor == db) {
                return;
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                    .append(" (").append(quote(ID_COLUMN)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                sql.append(", ").append(quote(column.getKey())).append(' ').append(sqlType(column.getValue().getType()));
            }
            db.execSQL(sql.append(')').toString());
            // a model that gained fields since the table was made gets the new columns
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
            try {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            // Columns are only ever added, so a column whose field was removed stays in the table,
            // while LitePal drops such columns when the version in its configuration is raised.
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                if (!existing.contains(column.getKey())) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(column.getKey())
                            + ' ' + sqlType(column.getValue().getType()));
                }
            }
            readyFor = db;
        }
    }

    void save(SQLiteDatabase db, LitePalSupport model) {
        ensureTable(db);
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                put(values, column.getKey(), column.getValue().get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.baseObjId > 0
                && db.update(quote(table), values, quote(ID_COLUMN) + " = ?",
                new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return;
        }
        model.baseObjId = db.insertOrThrow(quote(table), null, values);
    }

    private static void put(ContentValues values, String name, Object value) {
        String column = quote(name);
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Character) {
            values.put(column, String.valueOf(value));
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    public <T> List<T> findAll(SQLiteDatabase db) {
        ensureTable(db);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quote(table), null, null, null, null, null, quote(ID_COLUMN));
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Object model = constructor.newInstance();
                for (Map.Entry<String, Field> column : columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index >= 0) {
                        read(cursor, index, column.getValue(), model);
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN));
                }
                @SuppressWarnings("unchecked")
                T typed = (T) model;
                result.add(typed);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
            return;
        }
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            field.set(model, s.isEmpty() ? '\0' : s.charAt(0));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(model, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(model, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        }
    }

    public int delete(SQLiteDatabase db, String where, String[] args) {
        ensureTable(db);
        return db.delete(quote(table), where, args);
    }
}
