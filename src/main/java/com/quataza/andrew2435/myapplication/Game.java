/*
 * Runs a two-player card-slapping round on a 90-second countdown. Every 855 ms a tick advances
 * through thirteen card names in order, shows that name as text (once rotated for the opposite
 * player) and shows a randomly picked card image. Both players' buttons call validateQuataza,
 * which compares the two values that tick stored. When they match, the slapping player scores. A
 * mismatch only shows a losing message.
 */
package com.quataza.andrew2435.myapplication;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.TimerTask;

public class Game extends Activity {

    /**
     * Upper-cased name of the card shown as text on the current tick, for example "AS".
     */
    private String cardSequence;
    /**
     * Upper-cased name of the card whose image is shown on the current tick; it is set to "" after
     * a winning slap so it cannot match again until the next tick.
     */
    private String randomCard;
    CountDownTimer timer;
    TimerTask timerTask;
    private boolean isWrong = true;
    String estado = "";
    int acumPly1 = 0;
    int acumPly2 = 0;
    /**
     * Position in the thirteen-name sequence for the next tick, kept in the range 0 to 12.
     */
    int cardIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Ticks every 855 ms for 90 seconds, so the card changes roughly a hundred times per
        // round.
        timer = new CountDownTimer(90*1000, 855) {
            public void onTick(long millisUntilFinished) {
                String [] cards = {"as",
                        "dos",
                        "tres",
                        "cuatro",
                        "cinco",
                        "seis",
                        "siete",
                        "ocho",
                        "nueve",
                        "diez",
                        "j",
                        "q",
                        "k"};
                //Texto de Carta que se obtendra
                final TextView cardText = findViewById(R.id.textCard);
                cardText.setText(cards[cardIndex].toUpperCase());//mayusculas
                //Texto de Secuencia de Carta
                final TextView sequenceText = findViewById(R.id.textView2);
                sequenceText.setText(cards[cardIndex].toUpperCase());
                final TextView rightPlayer = findViewById(R.id.textViewR);
                // The right-side button, its score label and the sequence text are turned upside
                // down so a player facing the other edge of the screen can read them.
                final ImageButton rightField = findViewById(R.id.buttonFieldR);rightField.setRotation(180);
                //Texto carta al reves 1
                sequenceText.setRotation(180);rightPlayer.setRotation(180);
                cardSequence = cards[cardIndex].toUpperCase();
                //Obtener imagen random
                Random rand = new Random();
                // Drawn independently of cardIndex, so each tick has a 1 in 13 chance that the
                // image equals the text card.
                int randomImage = rand.nextInt(cards.length);
                String card = cards[randomImage];
                //Obtener ID y hacer un drawable para la imagen
                int imageResource = getResources().getIdentifier(card, "drawable", getPackageName());
                Drawable res = getResources().getDrawable(imageResource);
                ImageView imageCard = findViewById(R.id.imageCard);
                imageCard.setImageDrawable(res);
                randomCard = card.toUpperCase();
                cardIndex++;
                // Wraps after the last card: at index 12 the tick shows "K", the index becomes 13,
                // and it is reset so the next tick shows "AS".
                if(cardIndex>12){
                    cardIndex =0;
                }

            }

            public void onFinish() {
                // The activity closes when the 90 seconds run out.
                finish();
            }
        }.start();
    }

    protected void onResume(){
        super.onResume();
    }

    public void onPause(){
        super.onPause();
        // Leaving the screen ends the game; it does not pause it.
        finish();
    }

    protected void onDestroy(){
        super.onDestroy();
        // Stops the countdown so ticks no longer update views after the activity is gone.
        timer.cancel();
    }

    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    public void validateQuataza(View v){
        // Both values come from the same tick, so a slap is judged against the cards on screen at
        // that moment.
        if(randomCard.equals(cardSequence)){


            switch(v.getId()){
                case R.id.buttonFieldL:
                    acumPly1++;
                    estado = "Player 1 Win";

                    TextView leftPlayer = findViewById(R.id.textViewL);
                    leftPlayer.setText("Puntaje:"+acumPly1);
                    break;
                case R.id.buttonFieldR:
                    acumPly2++;
                    estado = "Player 2 Win";

                    TextView rightPlayer = findViewById(R.id.textViewR);
                    rightPlayer.setText("Puntaje:"+acumPly2);
                    break;
            }
            Toast.makeText(this, estado, Toast.LENGTH_SHORT).show();
            // The first slap takes the match: later slaps on this tick score nothing.
            randomCard = "";

        }else{
            // A wrong slap leaves the score unchanged and only rewrites the label with the current
            // total.
            switch(v.getId()){
                case R.id.buttonFieldL:
                    TextView leftPlayer = findViewById(R.id.textViewL);
                    leftPlayer.setText("Puntaje:"+acumPly1);
                    estado = "Player 1 Lose";
                    break;
                case R.id.buttonFieldR:
                    TextView rightPlayer = findViewById(R.id.textViewR);
                    rightPlayer.setText("Puntaje:"+acumPly2);
                    estado = "Player 2 Lose";
                    break;
            }

            Toast.makeText(this, estado, Toast.LENGTH_SHORT).show();
        }
    }
}
