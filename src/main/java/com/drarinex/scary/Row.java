/*
 * Holds one list row's drawable resource id and checked flag, starting at 0 and false, which
 * Adaptador reads to draw the row.
 */
package com.drarinex.scary;

/**
 * The image and the checked state of one row of Pref's list.
 */
public class Row {

    int imagen;
    boolean checked;

    public int getImagen() {
        return imagen;
    }

    public void setImagen(int imagen) {
        this.imagen = imagen;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
