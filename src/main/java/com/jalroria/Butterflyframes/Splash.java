/*
 * Shows a privacy-policy consent screen until the user taps the lets-go image. That tap stores the
 * boolean "appprivacy" in preferences named after the package, then opens MainActivity and
 * finishes. On later launches the flag is true, so the layout stays hidden and PrivacyCheckThread
 * is started instead.
 */
package com.jalroria.Butterflyframes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.PrivacyCheckThread;

public class Splash extends Activity {


    public TextView privacyText;
    public ImageView letsGoButton;
    public RelativeLayout mainLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        privacyText=(TextView)findViewById(R.id.sampleText);
        SharedPreferences sharedPreferences=getSharedPreferences(getPackageName(),MODE_PRIVATE);
        letsGoButton=(ImageView) findViewById(R.id.letsGo);

        mainLayout=(RelativeLayout)findViewById(R.id.mainLayout);
        RelativeLayout mainImage=(RelativeLayout) findViewById(R.id.mainImage);


        // Hidden by default so returning users never see the consent layout; it is shown only
        // while the flag is false.
        mainLayout.setVisibility(View.GONE);
        // LinkMovementMethod makes the anchor in the HTML text tappable; without it the link would
        // not respond.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(Html.fromHtml("<a href='http://apps.example/2018/09/privacy-policy.html'> Privacy Policy </a>"));
        privacyText.setLinkTextColor(Color.parseColor("#000080"));

        if(sharedPreferences.getBoolean("appprivacy",false)){
            new PrivacyCheckThread(Splash.this).start();
        }else {
            mainLayout.setVisibility(View.VISIBLE);

        }
        letsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                editor.putBoolean("appprivacy",true);
                // commit writes synchronously, so the flag is stored before this screen finishes.
                editor.commit();
                startActivity(new Intent(Splash.this,MainActivity.class));
                finish();
            }
        });
    }


}
