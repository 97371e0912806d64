/*
 * Shows one news item passed in through the launching Intent: title, date, story text, an image
 * loaded with Glide, and an embedded YouTube player. Every value comes from an Intent extra read
 * in onCreate, and only the image is fetched. The trailer card is shown or hidden depending on
 * whether the "trailler" extra is empty.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.cimacloud.R;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;

import player.PlayerListener;

public class News_Activity extends AppCompatActivity {


    public ImageView newsImage;
    public TextView newsTitleView,newsDateView,newsStoryView;

    public CardView trailerCard;
    public String newsTitle,newsDate,newsStory,imageUrl,trailerUrl,trailerId;


    /**
     * Closes the screen; the View argument is not used.
     */
    public void back_news(View view) {
        finish();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);

        trailerCard = findViewById(R.id.card_news);

        // An empty value hides the trailer card below, and any other value shows it.
        trailerUrl = getIntent().getStringExtra("trailler");
        Log.d("TRAIILER", trailerUrl);


        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer, the player view follows this activity's lifecycle events
        // without manual calls in onPause or onDestroy.
        getLifecycle().addObserver(youTubePlayerView);

        // PlayerListener receives the player's events and is given this activity and the constant
        // 2.
        PlayerListener listener=new PlayerListener(this,2);
        youTubePlayerView.addYouTubePlayerListener(listener);

        if (!trailerUrl.isEmpty()){

            trailerCard.setVisibility(View.VISIBLE);

        }else {

            trailerCard.setVisibility(View.GONE);

        }


        TextView trailerTextView = findViewById(R.id.txt_trailler);
        trailerTextView.setText("العرض الدعائي");


        newsImage = findViewById(R.id.Image_News_2);
        imageUrl = getIntent().getStringExtra("image");

        newsTitleView = findViewById(R.id.Text_News_2);
        newsTitle = getIntent().getStringExtra("title");

        newsDateView = findViewById(R.id.date_txt);
        newsDate=getIntent().getStringExtra("date");

        newsStoryView=findViewById(R.id.story_title);
        newsStory=getIntent().getStringExtra("story");


        Log.d("DATE",newsTitle);

        // Glide loads the image asynchronously into newsImage and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(imageUrl).into(newsImage);


        newsTitleView.setText(newsTitle);

        newsDateView.setText(newsDate);

        newsStoryView.setText(newsStory);

    }

}
