/*
 * Shows a form of projectile inputs fitted to a stored problem case, checks that the needed inputs
 * are filled in, and passes them on. In onCreate it reads an integer case (1, 2 or 3) and that
 * group's boolean flags from the preferences file named by REFS. It then removes from the parent
 * LinearLayout every input field that the first true flag does not need, and marks the needed ones
 * visible. The flags are kept in fields so that the Finish button's listener can check, for each
 * true flag, that its fields are not empty. When every check passes, the listener writes the text
 * of all nine fields back to the same preferences file and starts the next screen by its action
 * string. The class also hosts a banner ad, which is freed in onDestroy, and a Settings menu item.
 */
package com.bratalix.parabolic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The boolean flag fields are the only state shared between onCreate and the click listener.
 * onCreate loads them, and the listener reads them on every click. Flags outside the stored case's
 * group are never loaded, so they keep their initial false and their checks never run.
 */
public class EnterInformation extends Activity {
   //define variables used later in the program
   public static final String REFS = "checkedornot";
   EditText DegreeOfLaunch;

   //this is all the variables that tell the class what the ending boolean is
   boolean DegreeLaunchInitialVelocity = false;
   boolean DegreeLaunchInitialYVelocity = false;
   boolean DegreeLaunchInitialXVelocity = false;
   boolean InitialYVelocityInitialXVelocity = false;
   boolean PeakHeightInitialXVelocity = false;
   boolean FinalYVelocity = false;
   boolean Time = false;
   boolean Peak = false;
   boolean PeakHeightTime = false;
   boolean FinalTimeDistance = false;
   boolean DegreeLaunchInitialVelocityCliffHeight = false;
   boolean DegreeLaunchInitialVelocityPeakHeight = false;
   boolean DegreeLaunchInitialYVelocityCliffHeight = false;
   boolean DegreeLaunchInitialYVelocityPeakHeight = false;
   boolean DegreeLaunchInitialXVelocityCliffHeight = false;
   boolean DegreeLaunchInitialXVelocityPeakHeight = false;
   boolean InitialYVelocityInitialXVelocityCliffHeight = false;
   boolean InitialYVelocityInitialXVelocityPeakHeight = false;
   //variable to decide if the editboxs are empty and thus request the user to fill it in
   boolean testout = true;

   //for ads
   private AdView adView;



   double checkifgreaterthan90;


   /**
    * Runs in a fixed order. It sets the content view, adds the ad, looks up the views, prunes the
    * layout for the stored case, sets the Done action on whatever field ends up last, and then
    * wires the Finish button. The pruning must come before the Done step because that step picks
    * the last child that remains.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.next);






      //ads

      FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.ad2);
      // The banner is tied to this activity and added to the container before loading. The same
      // adView field is destroyed in onDestroy, so it must be assigned here on every create.
      adView = new AdView(this, "125175227854435_125177447854213", AdSize.BANNER_HEIGHT_50);
      adViewContainer.addView(adView);
      adView.loadAd();




      // These locals are final so that the anonymous click listener can capture them. The listener
      // reads text from all nine of them, including fields later removed from the layout, because
      // removal only detaches a view and the reference still works.
      final EditText InitialVelocity = (EditText) findViewById(R.id.eTInitialVelcity);
      final EditText DegreeOfLaunch = (EditText) findViewById(R.id.eTDegreeOfLaunch);
      final EditText InitialYVelocity = (EditText) findViewById(R.id.eTInitialYVelocity);
      final EditText TimeOfFlight = (EditText) findViewById(R.id.eTTimeOfFlight);
      final EditText DistanceXDirection = (EditText) findViewById(R.id.eTDistanceTraveled);
      final EditText PeakHeight = (EditText) findViewById(R.id.eTPeakHeight);
      final EditText InitialXVelocity = (EditText) findViewById(R.id.eTInitialXVelcity);
      final EditText FinalVelocityY = (EditText) findViewById(R.id.finalVelocity);
      final EditText CliffHeight = (EditText) findViewById(R.id.cliffHeight);

      // This is the parent whose children are pruned. removeView only affects direct children, so
      // the pruning works only for fields that sit directly inside this layout.
      final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout);



      //load the shared preferences that hold the chosen case
      SharedPreferences loadData = getSharedPreferences(REFS, MODE_PRIVATE);



      // The case is read with a default of 0. If no case is stored, none of the three groups
      // match, no field is removed, every flag stays false, and a click saves all fields without
      // running any check.
      if(loadData.getInt("case",0) == 1){
         //this case condition checks for the first set of cases that have variables thrown out to the right

         //define the boolean variables
         DegreeLaunchInitialVelocity = loadData.getBoolean("DegreeLaunchInitialVelocity",false);
         DegreeLaunchInitialYVelocity = loadData.getBoolean("DegreeLaunchInitialYVelocity",false);
         DegreeLaunchInitialXVelocity=loadData.getBoolean("DegreeLaunchInitialXVelocity",false);
         InitialYVelocityInitialXVelocity=loadData.getBoolean("InitialYVelocityInitialXVelocity",false);

         // Within a group, the else-if chain means only the first true flag shapes the layout. If
         // two flags were stored as true, the layout would follow the earlier one, but the click
         // handler would still check every true flag.
         if(DegreeLaunchInitialVelocity){
            //if case 1 (degree launch and initial velocity) is the one chosen the others layouts are hidden
            //thus in this case the initial y and x, peak height, time, and distance  deleted and only the successful fields remain
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            // Needed fields are set VISIBLE explicitly, so they show whatever visibility the
            // layout file gave them. Unneeded fields are removed rather than hidden, so they take
            // no space and drop out of getChildCount.
            InitialVelocity.setVisibility(View.VISIBLE);

            linearLayout.removeView(DistanceXDirection);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);

         }
         else if(DegreeLaunchInitialYVelocity){
            //if case 2 (degree launch and initial y velocity) is the focus then it deletes every other layout

            InitialYVelocity.setVisibility(View.VISIBLE);

            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }
         else if (DegreeLaunchInitialXVelocity){
            //if case 3 (Degree of launch and initial x velocity) is the case then the other fields are deleted and only the needed once show

            linearLayout.removeView(InitialYVelocity);

            InitialXVelocity.setVisibility(View.VISIBLE);

            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);

         }
         else if (InitialYVelocityInitialXVelocity){

            // The X and Y component branch keeps only the two velocity components. Both the launch
            // degree and the overall initial velocity are removed.
            InitialYVelocity.setVisibility(View.VISIBLE);
            InitialXVelocity.setVisibility(View.VISIBLE);

            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }
      }
      //this case condition checks for the second set of cases that have variables thrown out to the right


      if(loadData.getInt("case",0) == 2){
         PeakHeightInitialXVelocity = loadData.getBoolean("PeakHeightInitialXVelocity",false);
         PeakHeightTime = loadData.getBoolean("PeakHeightTime",false);
         FinalYVelocity = loadData.getBoolean("FinalYVelocity",false);
         Time = loadData.getBoolean("Time",false);
         Peak=loadData.getBoolean("Peak",false);
         FinalTimeDistance = loadData.getBoolean("FinalTimeDistance",false);

         // This branch keeps the initial X velocity and the peak height, and removes the other
         // seven fields.
         if(PeakHeightInitialXVelocity){
        //delete other items and only show the forms wanted
            linearLayout.removeView(InitialYVelocity);
          InitialXVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(TimeOfFlight);
          PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }
         else if (FinalYVelocity){
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
           FinalVelocityY.setVisibility(View.VISIBLE);
            linearLayout.removeView(CliffHeight);
         }
         else if (Time){
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
          TimeOfFlight.setVisibility(View.VISIBLE);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }
         else if(Peak) {
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
          PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }
         else if(FinalTimeDistance){
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
          TimeOfFlight.setVisibility(View.VISIBLE);
            linearLayout.removeView(PeakHeight);
          DistanceXDirection.setVisibility(View.VISIBLE);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
           FinalVelocityY.setVisibility(View.VISIBLE);
            linearLayout.removeView(CliffHeight);
         }
      }

      // Each flag in the third group is one of the case 1 pairs with either CliffHeight or
      // PeakHeight added as a third input. For example, DegreeLaunchInitialVelocityCliffHeight
      // keeps the same InitialVelocity and DegreeOfLaunch as the first case 1 branch, and keeps
      // CliffHeight visible instead of removing it.
      if(loadData.getInt("case",0) ==3) {

         DegreeLaunchInitialVelocityCliffHeight = loadData.getBoolean("DegreeLaunchInitialVelocityCliffHeight", false);
         DegreeLaunchInitialVelocityPeakHeight = loadData.getBoolean("DegreeLaunchInitialVelocityPeakHeight", false);
         DegreeLaunchInitialYVelocityCliffHeight = loadData.getBoolean("DegreeLaunchInitialYVelocityCliffHeight", false);
         DegreeLaunchInitialYVelocityPeakHeight = loadData.getBoolean("DegreeLaunchInitialYVelocityPeakHeight", false);
         DegreeLaunchInitialXVelocityCliffHeight = loadData.getBoolean("DegreeLaunchInitialXVelocityCliffHeight", false);
         DegreeLaunchInitialXVelocityPeakHeight = loadData.getBoolean("DegreeLaunchInitialXVelocityPeakHeight", false);
         InitialYVelocityInitialXVelocityCliffHeight = loadData.getBoolean("InitialYVelocityInitialXVelocityCliffHeight", false);
         InitialYVelocityInitialXVelocityPeakHeight = loadData.getBoolean("InitialYVelocityInitialXVelocityPeakHeight", false);


         // The branches alternate between a cliff variant and a peak variant of each pair. The
         // only difference between the two is whether CliffHeight or PeakHeight survives, and the
         // other of the two is removed.
         if (DegreeLaunchInitialVelocityCliffHeight) {
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            InitialVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            CliffHeight.setVisibility(View.VISIBLE);
         } else if (DegreeLaunchInitialVelocityPeakHeight) {
            linearLayout.removeView(InitialYVelocity);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            InitialVelocity.setVisibility(View.VISIBLE);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);
         }else if(DegreeLaunchInitialYVelocityCliffHeight){
            InitialYVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            CliffHeight.setVisibility(View.VISIBLE);

      }
         else if(DegreeLaunchInitialYVelocityPeakHeight){
            InitialYVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(InitialXVelocity);
            linearLayout.removeView(TimeOfFlight);
            PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);

         }else if(DegreeLaunchInitialXVelocityCliffHeight){
            linearLayout.removeView(InitialYVelocity);
            InitialXVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            CliffHeight.setVisibility(View.VISIBLE);
         }
         else if(DegreeLaunchInitialXVelocityPeakHeight){
            linearLayout.removeView(InitialYVelocity);
            InitialXVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(TimeOfFlight);
            PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            DegreeOfLaunch.setVisibility(View.VISIBLE);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);

         }
         else if(InitialYVelocityInitialXVelocityCliffHeight){
            InitialYVelocity.setVisibility(View.VISIBLE);
            InitialXVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(TimeOfFlight);
            linearLayout.removeView(PeakHeight);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            CliffHeight.setVisibility(View.VISIBLE);

         }
         else if(InitialYVelocityInitialXVelocityPeakHeight){
            InitialYVelocity.setVisibility(View.VISIBLE);
            InitialXVelocity.setVisibility(View.VISIBLE);
            linearLayout.removeView(TimeOfFlight);
            PeakHeight.setVisibility(View.VISIBLE);
            linearLayout.removeView(DistanceXDirection);
            linearLayout.removeView(InitialVelocity);
            linearLayout.removeView(DegreeOfLaunch);
            linearLayout.removeView(FinalVelocityY);
            linearLayout.removeView(CliffHeight);

         }

      }

      // Set the last editText to support "Done" action
      EditText lastField = (EditText) linearLayout.getChildAt(linearLayout.getChildCount() - 1);

         // The last child is taken after all removals, so it is the last field still shown. Giving
         // it the Done action lets the keyboard finish input there instead of offering to move on.
         // The cast expects that last child to be an EditText.
         lastField.setImeOptions(EditorInfo.IME_ACTION_DONE);

      // The Finish button runs the validate-then-save flow on each click.
      Button results = (Button) findViewById(R.id.finish);
      results.setOnClickListener(new View.OnClickListener() {


            // Each click first resets testout to true, so a failure from an earlier click does not
            // block a later attempt. Every flagged check can then clear it.
            public void onClick(View V) {

          //make sure each editbox is filled properly and are not empty


                     testout = true;


               // The checks are separate if statements, not else-if, so every true flag is tested
               // and each failing one shows its own toast. A field fails only when its text is
               // exactly empty; any other text, numeric or not, passes here.
               if(DegreeLaunchInitialVelocity){
                  if(InitialVelocity.getText().toString().equals("") || DegreeOfLaunch.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter both the degree of launch and the initial velocity",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialYVelocity){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialYVelocity.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter both the degree of launch and the initial Y velocity",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialXVelocity){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter both the degree of launch and the initial X velocity",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(InitialYVelocityInitialXVelocity){

                  if(InitialXVelocity.getText().toString().equals("") || InitialYVelocity.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter both the initial X and Y velocities and the initial velocity",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(PeakHeightInitialXVelocity){

                  if(PeakHeight.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter both the initial X velocity and the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(FinalYVelocity){
                  if(FinalVelocityY.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the final Y velocity",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(Time){
                  if(TimeOfFlight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the time of flight",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(Peak){
                  if(PeakHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(FinalTimeDistance){
                  // All three fields that this case keeps are required. Leaving any one of them
                  // empty fails the whole check with a single toast.
                  if(TimeOfFlight.getText().toString().equals("") || FinalVelocityY.getText().toString().equals("") || DistanceXDirection.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the time of flight, final Y velocity, and the net distance in the X-Direction",Toast.LENGTH_SHORT).show();
                     testout = false;}
               }
               if(DegreeLaunchInitialVelocityCliffHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialVelocity.getText().toString().equals("") || CliffHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial velocity, and the cliff height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialVelocityPeakHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialVelocity.getText().toString().equals("") || PeakHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial velocity, and the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialYVelocityCliffHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialYVelocity.getText().toString().equals("") || CliffHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial Y velocity, and the cliff height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialYVelocityPeakHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialYVelocity.getText().toString().equals("") || PeakHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial Y velocity, and the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialXVelocityCliffHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("") || CliffHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial X velocity, and the cliff height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(DegreeLaunchInitialXVelocityPeakHeight){
                  if(DegreeOfLaunch.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("") || PeakHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the degree of launch, initial X velocity, and the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(InitialYVelocityInitialXVelocityCliffHeight){
                  if(InitialYVelocity.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("") || CliffHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the initial X velocity, initial Y velocity, and the cliff height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }
               if(InitialYVelocityInitialXVelocityPeakHeight){
                  if(InitialYVelocity.getText().toString().equals("") || InitialXVelocity.getText().toString().equals("") || PeakHeight.getText().toString().equals("")){
                     Toast.makeText(getApplicationContext(),"Please enter the initial X velocity, initial Y velocity, and the peak height",Toast.LENGTH_SHORT).show();
                     testout = false;
                  }
               }




               // The code saves and moves on only if no check above set testout to false.
               // Otherwise it stays on this screen with the toasts shown.
               if(testout){


                  //saves all the variables into a sharedpreference to display on the next screen. It saves it by loading the preference then editing it, and committing it if needed
                  SharedPreferences loadchecked = getSharedPreferences(REFS, MODE_PRIVATE);
                  // It writes into the same preferences file that the case and flags were read
                  // from, so the inputs are stored next to the chosen case.
                  SharedPreferences.Editor editor = loadchecked.edit();
                  // Every field is read whether or not it was removed from the layout. As a
                  // result, each key is rewritten on every successful submit, and values from an
                  // earlier run are replaced.
                  String velocityinitial = InitialVelocity.getText().toString();
                  String degree = DegreeOfLaunch.getText().toString();
                  String initialY = InitialYVelocity.getText().toString();
                  String initialX = InitialXVelocity.getText().toString();
                  String finalV = FinalVelocityY.getText().toString();
                  String flightTime = TimeOfFlight.getText().toString();



                  String distance = DistanceXDirection.getText().toString();
                  String thepeakheight = PeakHeight.getText().toString();

                  editor.putString("InitialVelocity", velocityinitial);
                  editor.putString("degree", degree);
                  editor.putString("initialY", initialY);
                  editor.putString("initialX", initialX);
                  editor.putString("finalV", finalV);
                  editor.putString("flightTime", flightTime);
                  editor.putString("distance", distance);
                  editor.putString("thepeakheight", thepeakheight);
                  editor.putString("thepeakheight", thepeakheight);
                  // The cliff height is stored under its own key in the same way, with its text
                  // read inline.
                  editor.putString("CliffHeight", CliffHeight.getText().toString());

                  // commit writes synchronously, so the values are stored before startActivity
                  // below is called.
                  editor.commit();


                  // This intent names only an action string, not a class. It starts whichever
                  // activity declares that action in its manifest intent filter.
                  Intent FinalScreen = new Intent("com.bratalix.parabolic.Results");
                  startActivity(FinalScreen);

               }
            }
         });
   }

   /**
    * The banner is destroyed before the superclass call, which releases the ad view made in
    * onCreate when the activity goes away.
    */
   @Override
   protected void onDestroy() {
      adView.destroy();
      super.onDestroy();
   }



   /**
    * A single Settings item is added, with an icon that appears in the action bar only when there
    * is room.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuItem settings = menu.add("Settings");
      settings.setIcon(R.drawable.settings);
      // The icon goes in the action bar only when there is space.
      settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

      return true;

   }


   /**
    * menu.add with only a title gives the item id Menu.NONE, which is 0. That is why case 0
    * matches the Settings item and opens the Settings screen. Any other id returns false so the
    * superclass-style handling is not claimed as done.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean retVal = true;
      switch (item.getItemId()) {
         case 0:
            retVal = true;

            Intent i = new Intent(EnterInformation.this, Settings.class);
            startActivity(i);
            break;
         default:
            retVal = false;
            break;
      }
      return retVal;
   }
}
