/*
 * Runs a counting game on one Android screen: each round scatters between 3 and 15 identical
 * images at random spots and offers three buttons, only one of which shows the true count.
 * onCreate builds the first round, and showfakenumbers wires the correct button to mtrue and the
 * other two to mfalse. Both listeners update the shared score counters, refresh the ratio, speed
 * and smiley displays, then rebuild the round through makecoordinates, putimages and
 * showfakenumbers. A single MediaPlayer held in mp is replaced by makesounds on about one click in
 * three and released in onDestroy.
 */
package dumb1.game;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class dumbgame1 extends Activity {
	/**
	 * Holds the views added by putimages; its 40 slots cover up to 40 images, while the callers
	 * here ask for at most 15.
	 */
	ImageView dumbimage[] = new ImageView[40];
	ImageView dumbimage1[];
	/**
	 * Count of images in the current round, 3 to 15; showfakenumbers reads it as the right answer,
	 * so it must be set before that call.
	 */
	int numberofimages=0;
	/**
	 * Records which button (1, 2 or 3) got the true count in the last showfakenumbers call; it
	 * stays -1 until the first one.
	 */
	int truebutton=-1;
	int goodanswers=0;
	int badanswers=0;
	float correctratio=0;
	MediaPlayer mp;
	/**
	 * Uptime in milliseconds at the end of onCreate; the listeners divide the time elapsed since
	 * then by the answer count.
	 */
	float starttime;
	
    public View.OnClickListener mtrue = new View.OnClickListener() {
        public void onClick(View v) {
        	
     
	    // The picture is chosen before the animation is attached, so the chosen image is the one
	    // that animates.
	    selectimageview07picture();
    	ImageView imageview07 = (ImageView) findViewById(R.id.ImageView07);
    	imageview07.setAnimation(imageview07animation());
    	goodanswers=goodanswers+1;
    	// Cast to float before dividing so the ratio is fractional; the sum is at least 1 here
    	// because goodanswers was just raised.
    	correctratio=(float)goodanswers/(goodanswers+badanswers);
    	// The three checks run in order and each later match overwrites the earlier image, so the
    	// lowest band wins; a ratio of exactly 1 matches none and leaves ImageView05 as it was.
    	// Example: 2 good and 1 bad gives 0.6667, which is below 1 and 0.75 but not 0.5, so the
    	// so-so face stays.
    	if (correctratio<1){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.happysmiley1);
    	}
    	if (correctratio<0.75){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.sososmiley1);
    	}
    	if (correctratio<0.50){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.sadsmiley1);
    	}
   	  	TextView textview04 = (TextView) findViewById(R.id.TextView04);
   	  	String ratiotext=""+correctratio;
   	  	// Float text always has a digit, a point and a digit, so three characters exist; 0.6666667
   	  	// shows as "0.6" and 1.0 as "1.0", since the value is cut, not rounded.
   	  	textview04.setText(ratiotext.subSequence(0, 3));
    	
       	Random generator = new Random();    	
    	// nextInt(13) yields 0 to 12, so adding 3 gives 3 to 15 images.
    	numberofimages = generator.nextInt(13);
    	numberofimages=numberofimages+3;
    	
       	
         int[] coordinates = makecoordinates(numberofimages);
    	putimages(coordinates);
   	 	showfakenumbers();
   	 	TextView textview02 = (TextView) findViewById(R.id.TextView02);
		textview02.setText(""+(goodanswers+badanswers));
		
		// average seconds per answer since start
      	TextView textview11 = (TextView) findViewById(R.id.TextView11);
      	// Elapsed uptime minus the float start time is a float, so the average is fractional; min
      	// caps the shown text at four characters, so 2.3456 seconds shows as "2.34".
      	String secondstext=""+((SystemClock.uptimeMillis()-starttime)/(goodanswers+badanswers)/1000);
      	textview11.setText(secondstext.subSequence(0, min(secondstext.length(), 4)));
      	float secondsperanswer=(SystemClock.uptimeMillis()-starttime)/(goodanswers+badanswers)/1000;
       	ImageView imageview06 = (ImageView) findViewById(R.id.ImageView06);
       	// Exactly 3 seconds matches neither of the first two tests and leaves the image unchanged;
       	// below 1.5 the happy face overrides the so-so face set just before.
       	if (secondsperanswer>3){
       		imageview06.setImageResource(R.drawable.sadsmiley1);
       	}
       	if (secondsperanswer<3){
       		imageview06.setImageResource(R.drawable.sososmiley1);
       	}
       	if (secondsperanswer<1.5){
       		imageview06.setImageResource(R.drawable.happysmiley1);
       	}
       	
       	
       	// Values 0, 1 and 2 are equally likely, so a sound plays on about one click in three.
       	int makesound=generator.nextInt(3);
        if (makesound==0){
        makesounds();}
   	 	}
    };   

    
	/**
	 * Returns b only when it is strictly larger, so a tie returns a.
	 */
	public int max(int a, int b){
		 int maximum=a;
		 if (b>a){maximum=b;}
		 return maximum;
	 }
	 
	 public int min(int a, int b){
		 int minimum=a;
		 if (b<a){minimum=b;}
		 return minimum;
	 }
	 
	 
    public View.OnClickListener mfalse = new View.OnClickListener() {
        public void onClick(View v) {   
        	// Buzzes for 300 milliseconds to signal a wrong pick before the score is updated.
        	Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        	vibrator.vibrate(300);
        	badanswers=badanswers+1;
        	
      	  // badanswers was just raised, so the divisor is at least 1 even when goodanswers is 0;
      	  // that case gives 0.0, shown as "0.0" with the sad face.
      	  correctratio=(float)goodanswers/(goodanswers+badanswers);
      	if (correctratio<1){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.happysmiley1);
    	}
    	if (correctratio<0.75){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.sososmiley1);
    	}
    	if (correctratio<0.50){
    		ImageView imageview05 = (ImageView) findViewById(R.id.ImageView05);
    		imageview05.setImageResource(R.drawable.sadsmiley1);
    	}
        	
        	TextView textview04 = (TextView) findViewById(R.id.TextView04);
        	String ratiotext=""+correctratio;
        	textview04.setText(ratiotext.subSequence(0, 3));
        	
           	Random generator = new Random();    	
        	numberofimages = generator.nextInt(13);
        	numberofimages=numberofimages+3;
        	
       	
         	 
         	int[] coordinates = makecoordinates(numberofimages);
         	putimages(coordinates);
        	 showfakenumbers();
       	 	 TextView textview02 = (TextView) findViewById(R.id.TextView02);
       	 	 textview02.setText(""+(goodanswers+badanswers));
       	 
           	TextView textview11 = (TextView) findViewById(R.id.TextView11);
           	String secondstext=""+((SystemClock.uptimeMillis()-starttime)/(goodanswers+badanswers)/1000);
          	textview11.setText(secondstext.subSequence(0, min(secondstext.length(), 4)));
          	float secondsperanswer=(SystemClock.uptimeMillis()-starttime)/(goodanswers+badanswers)/1000;
           	ImageView imageview06 = (ImageView) findViewById(R.id.ImageView06);
           	if (secondsperanswer>3){
           		imageview06.setImageResource(R.drawable.sadsmiley1);
           	}
           	if (secondsperanswer<3){
           		imageview06.setImageResource(R.drawable.sososmiley1);
           	}
           	if (secondsperanswer<1.5){
           		imageview06.setImageResource(R.drawable.happysmiley1);
           	}
           	// Once more than four answers have been given, each wrong answer sets ImageView04 to
           	// the happy face.
           	if ((goodanswers+badanswers)>4){
    	ImageView imageview04 = (ImageView) findViewById(R.id.ImageView04);
    	imageview04.setImageResource(R.drawable.happysmiley1);
    	}
           	if ((goodanswers+badanswers)>4){
    	ImageView imageview04 = (ImageView) findViewById(R.id.ImageView04);
    	imageview04.setImageResource(R.drawable.happysmiley1);
    	}
           	
           	int makesound=generator.nextInt(3);
            if (makesound==0){
            makesounds();}
   	 	
        }
    };   
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
   	 // Builds the first round the same way the listeners do, so the buttons have listeners before
   	 // any click.
   	 Random generator = new Random();    	
 	 numberofimages = generator.nextInt(13);
 	 numberofimages=numberofimages+3;
 	 
   	 int[] coordinates = makecoordinates(numberofimages);
 	 putimages(coordinates);
	 showfakenumbers();
	 TextView textview02 = (TextView) findViewById(R.id.TextView02);
	 // Shows 0 because no answer has been counted yet.
	 textview02.setText(""+(goodanswers+badanswers));
	 
	 	Context con = this.getBaseContext();
	 	
	 // Timing starts only after the first round is on screen.
	 starttime=SystemClock.uptimeMillis();	
	 // Creates a player for the first raw sound without starting it, so mp is non-null when
	 // makesounds or onDestroy first releases it.
	 mp=MediaPlayer.create(con, R.raw.one);
    }

    @Override
    protected void onDestroy() {
        // Frees whichever player onCreate or makesounds last left in mp.
        mp.release();
        super.onDestroy();
    }
    
    public void makesounds(){
   	 Random generator = new Random();
     // Gives a value from 1 to 34.
     int music=generator.nextInt(34);
     music = music+1;
	 
	 Context con = this.getBaseContext();
	 // Each branch releases the previous player before creating the new one, so only one player is
	 // held at a time, and the new one starts at once. Example: nextInt returns 10, music becomes
	 // 11, and R.raw.oneone plays.
	 if (music==1){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.one);
	 mp.start();
	 }
	 if (music==2){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.two);
	 mp.start();
	 }
	 if (music==3){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.three);
	 mp.start();
	 }
	 if (music==4){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.four);
	 mp.start();
	 }
	 if (music==5){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.five);
	 mp.start();
	 }
	 if (music==6){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.six);
	 mp.start();
	 }
	 if (music==7){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.seven);
	 mp.start();
	 }
	 if (music==8){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.eight);
	 mp.start();
	 }
	 if (music==9){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.nine);
	 mp.start();
	 } 
	 if (music==10){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.ten);
	 mp.start();
	 }  
	 if (music==11){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.oneone);
	 mp.start();
	 } 
	 if (music==12){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onetwo);
	 mp.start();
	 } 
	 if (music==13){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onethree);
	 mp.start();
	 } 
	 if (music==14){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onefour);
	 mp.start();
	 } 
	 if (music==15){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onefive);
	 mp.start();
	 }
	 if (music==16){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onesix);
	 mp.start();
	 } 
	 if (music==17){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.oneseven);
	 mp.start();
	 } 
	 if (music==18){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.oneeight);
	 mp.start();
	 } 
	 if (music==19){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.onenine);
	 mp.start();
	 } 
	 if (music==20){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twozero);
	 mp.start();
	 } 
	 if (music==21){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twoone);
	 mp.start();
	 } 
	 if (music==22){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twotwo);
	 mp.start();
	 } 
	 if (music==23){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twothree);
	 mp.start();
	 } 
	 if (music==24){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twofour);
	 mp.start();
	 }
	 if (music==25){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twofive);
	 mp.start();
	 } 
	 if (music==26){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twosix);
	 mp.start();
	 } 
	 if (music==27){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twoseven);
	 mp.start();
	 } 
	 if (music==28){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twoeight);
	 mp.start();
	 } 
	 if (music==29){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.twonine);
	 mp.start();
	 } 
	 if (music==30){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.threezero);
	 mp.start();
	 } 
	 if (music==31){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.threeone);
	 mp.start();
	 } 
	 if (music==32){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.threetwo);
	 mp.start();
	 } 
	 if (music==33){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.threethree);
	 mp.start();
	 } 
	 if (music==34){
		 mp.release();
	 mp=MediaPlayer.create(con, R.raw.threefour);
	 mp.start();
	 } 
	 
    }

/**
 * Picks great or strike for ImageView07 with equal odds.
 */
public void selectimageview07picture(){
	Random generator = new Random();
	int greatvs=generator.nextInt(2);
	if (greatvs==0){ImageView imageview07 = (ImageView) findViewById(R.id.ImageView07);
	imageview07.setImageResource(R.drawable.great);}
	if (greatvs==1){ImageView imageview07 = (ImageView) findViewById(R.id.ImageView07);
	imageview07.setImageResource(R.drawable.strike);}		
	}
 

/**
 * Returns one of two animation resources with equal odds; the caller attaches it to ImageView07.
 */
public Animation imageview07animation(){	
Animation animation;
Random generator = new Random();
int rand = generator.nextInt(2);
if (rand==0){
animation = AnimationUtils.loadAnimation(getBaseContext(),R.anim.up_translation);
}
else {
animation = AnimationUtils.loadAnimation(getBaseContext(),R.anim.imageview7animation);	
}
return animation;
}


 
 /**
  * Puts the right count on one random button, wires that button to mtrue and the other two to
  * mfalse; listeners are reset each round so the correct position moves.
  */
 public void showfakenumbers(){
     Button b1 = (Button) findViewById(R.id.Button01);
     Button b2 = (Button) findViewById(R.id.Button02);
     Button b3 = (Button) findViewById(R.id.Button03);
     int truehows, fakebutton1, fakebutton2;
     Random generator = new Random();
 	 truehows = generator.nextInt(3);
 	if (truehows==0){
    	 	b1.setOnClickListener(mtrue);
    	 	b2.setOnClickListener(mfalse);
    	 	b3.setOnClickListener(mfalse);
    	 	b1.setText(""+(numberofimages));
    	 	 
    	 	 // The low fake is one or two below the count and the high fake one to four above it,
    	 	 // so neither equals the count. Example: with 7 images the fakes are 5 or 6 and 8 to
    	 	 // 11; with 3 images the low fake is 1 or 2.
    	 	 fakebutton1 = numberofimages - generator.nextInt(2) - 1;
    	 	 fakebutton2 = numberofimages + generator.nextInt(4) + 1; 
    	 	 b2.setText(""+fakebutton1);	 
    	 	 b3.setText(""+fakebutton2);
    	 	 truebutton=1;
    	 }
 	if (truehows==1){
 		 	b2.setOnClickListener(mtrue);
 			b1.setOnClickListener(mfalse);
 			b3.setOnClickListener(mfalse);
 			b2.setText(""+(numberofimages));
 	 
 			fakebutton1 = numberofimages - generator.nextInt(2) - 1;
 			fakebutton2 = numberofimages + generator.nextInt(4) + 1; 
 			b1.setText(""+fakebutton1);	 
 			b3.setText(""+fakebutton2);	  
 			truebutton=2;	 	 
 		}  	 
 	if (truehows==2){
 		 	b3.setOnClickListener(mtrue);
 			b1.setOnClickListener(mfalse);
 			b2.setOnClickListener(mfalse);
 			b3.setText(""+(numberofimages));
 	 
 			fakebutton1 = numberofimages - generator.nextInt(2) - 1;
 			fakebutton2 = numberofimages + generator.nextInt(4) + 1; 
 			b1.setText(""+fakebutton1);	 
 			b2.setText(""+fakebutton2);
 			truebutton=3;	 	 
 		}  	 
     
 }   
 
 /**
  * Returns x,y pairs interleaved, with x at each even index and its y at the next odd index. x is
  * 0 to 299 and y is 110 to 309, chosen independently, so images may overlap; a count of 0 gives
  * an empty array.
  */
 public int[] makecoordinates(int howmany){
 	int resultcoordinates[];
 	resultcoordinates = new int[howmany*2];
	Random generator = new Random();
	int cox, coy;
 	for (int i = 0; i < howmany; i++){
   	 	 cox = generator.nextInt(300);
   	 	 coy = 110+generator.nextInt(200);
   	 	 resultcoordinates[i*2]=cox;
   	 	 resultcoordinates[i*2+1]=coy;
 	}
 
 	return resultcoordinates;
 }
  
 
 public void putimages(int coordinates[]){
 		AbsoluteLayout absolutelayout02 = (AbsoluteLayout) findViewById(R.id.AbsoluteLayout02);
 		// Clearing first removes the previous round's images so only the new count shows.
 		absolutelayout02.removeAllViews();
 		
 		// Half the array length is the number of pairs; each new view is stored in dumbimage at
 		// its index and placed at its pair's coordinates at its natural size.
 		for (int i = 0; i < coordinates.length/2; i++){
 		 	Context con = this.getBaseContext();
 		 	dumbimage[i] = new ImageView(con);
 		 	dumbimage[i].setBackgroundResource(R.drawable.one);
 		 	ViewGroup.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,AbsoluteLayout.LayoutParams.WRAP_CONTENT,coordinates[i*2],coordinates[i*2+1]);
 		 	dumbimage[i].setLayoutParams(params);
 		 	absolutelayout02.addView(dumbimage[i]);
 		}
 
 }
  

}
