/*
 * Settings screen where the user ticks any of twelve image rows and then leaves with the back
 * button. Each list tap flips the row's checkbox and copies its state into the Row model. On back,
 * creaString turns the checked positions into the static string monos, which Full sends to Unity
 * after a rewarded ad. Stuff serves the share and policy buttons, and both helpers are created in
 * inicia at the end of onCreate.
 */
package com.drarinex.scary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Pref extends Activity {

    ListView listView;
    List<Row> rows;
    Full full;
    /**
     * Comma-separated zero-based indices of checked rows; for example, ticking rows 1, 4 and 12
     * gives "0,3,11". It is static so Full's ad callbacks can read it after this activity has
     * finished.
     */
    public static String monos;
    public Stuff stuff;
    /**
     * Cleared in onBackPressed before gana runs, and again on the no-ad and decline paths.
     */
    public boolean sevio;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preferencias);
        listView = findViewById(R.id.lista);
        rows = new ArrayList<>(12);
        rows.add(new Row());
        rows.get(0).setImagen(R.drawable.z1);
        rows.add(new Row());
        rows.get(1).setImagen(R.drawable.z2);
        rows.add(new Row());
        rows.get(2).setImagen(R.drawable.z3);
        rows.add(new Row());
        rows.get(3).setImagen(R.drawable.z4);
        rows.add(new Row());
        rows.get(4).setImagen(R.drawable.z5);
        rows.add(new Row());
        rows.get(5).setImagen(R.drawable.z6);
        rows.add(new Row());
        rows.get(6).setImagen(R.drawable.z7);
        rows.add(new Row());
        rows.get(7).setImagen(R.drawable.z8);
        rows.add(new Row());
        rows.get(8).setImagen(R.drawable.z9);
        rows.add(new Row());
        rows.get(9).setImagen(R.drawable.z10);
        rows.add(new Row());
        rows.get(10).setImagen(R.drawable.z11);
        rows.add(new Row());
        rows.get(11).setImagen(R.drawable.z12);

        listView.setAdapter(new Adaptador(this, rows));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {

                // The tapped row view holds the checkbox; the Row copy keeps the state for
                // creaString.
                CheckBox cBox= view.findViewById(R.id.checa);

                cBox.toggle();
                rows.get(position).setChecked(cBox.isChecked());

            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuff.sendApp();
            }
        });
        findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuff.policy();
            }
        });

        inicia();
    }

    void inicia() { full = new Full(this);
        stuff =new Stuff(this);
    }

    void creaString(){
        monos = "";

        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getChecked()) {
                // Leaves a trailing comma after each index, which onBackPressed strips.
                monos += i+",";
            }
        }
    }


    @Override
    public void onBackPressed() {
        creaString();

        if (monos.length()==0) {
            // With nothing checked, the notice's callback is empty, so the user stays here to pick
            // a row.
            Stuff.aviso(this, getString(R.string.tNo), getString(R.string.dNo), new Stuff.callback() {
                @Override
                public void cierra() {
                }
            });
        } else {
            monos=monos.substring(0,monos.length()-1);
                    sevio=false;
                    full.gana();
        }
    }
    public  void termina(){
                finish();
    }
}
