// Stand-in for LitePal 3.x (not served): only the members this app calls, over android.database.sqlite.
package org.litepal.crud;

import android.database.SQLException;

import org.litepal.LitePal;

/**
 * Base of every model stored by LitePal. The row id is kept here (transient, so JSON readers
 * leave it alone).
 */
public class LitePalSupport {

    transient long baseObjId;

    /** Inserts the model, or updates its row when it was saved or read before. */
    public boolean save() {
        try {
            ModelTable.of(getClass()).save(LitePal.getDatabase(), this);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
