/*
 * Activity that loads the biwsrr17 iibbvb1 layout as its whole content and holds no state.
 */
package com.velvador.talk.biwsrr17;

import android.app.Activity;
import android.os.Bundle;

import com.velvador.talk.R;

public class Iibbvb1Activity extends Activity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_talkcom_velvador_talk_biwsrr17_activity_iibbvb1);
    }

}
