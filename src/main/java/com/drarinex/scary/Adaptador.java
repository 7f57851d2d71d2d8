/*
 * Draws each Row of the given list as a campo row view: its drawable in icono, its flag in checa.
 */
package com.drarinex.scary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows each Row in the campo layout: its image and its checked state.
 */
public class Adaptador extends ArrayAdapter<Row> {

    public Adaptador(Context context, List<Row> rows) {
        super(context, R.layout.campo, rows);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled view when one is offered; both widgets are set on every call, so the
        // view never keeps another row's image or tick.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.campo, parent, false);
        }
        Row row = getItem(position);
        ((ImageView) view.findViewById(R.id.icono)).setImageResource(row.getImagen());
        ((CheckBox) view.findViewById(R.id.checa)).setChecked(row.getChecked());
        return view;
    }
}
