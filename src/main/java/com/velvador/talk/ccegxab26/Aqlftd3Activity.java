/*
 * Activity that only inflates the ccegxab26 aqlftd3 layout during onCreate, with no further
 * behaviour.
 */
package com.velvador.talk.ccegxab26;

import android.app.Activity;
import android.os.Bundle;

import com.velvador.talk.R;

public class Aqlftd3Activity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_talkcom_velvador_talk_ccegxab26_activity_aqlftd3);
    }

}
