/*
 * Shows a worked, step-by-step solution to a projectile problem as a list of text rows. onCreate
 * opens the "checkedornot" preferences, onActivityCreated fills the list with a one-item
 * placeholder, and each onResume rebuilds the explanation texts from the static values held by
 * FinalResults. The stored "case" number (1, 2 or 3) chooses a group of boolean flags, and the
 * first true flag in that group chooses which texts go into a steps array, which then becomes the
 * list adapter with the howtosolve row layout. When no case or flag matches, the placeholder stays
 * on screen. The only arithmetic done here is for intermediate numbers shown in the texts; the
 * results themselves are read from FinalResults.
 */
package com.bratalix.parabolic;

import android.app.ListFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class SolvedSolution extends ListFragment{

	/**
	 * Name of the private preferences file opened in onCreate; the "case" int and every flag below
	 * are read from this file, so whatever stores them has to use the same name.
	 */
	public static final String REFS="checkedornot";
	
    private SharedPreferences preferences;
    
    /**
     * The framework runs onCreate before onActivityCreated and onResume, so preferences is already
     * set when onResume reads it.
     */
    @Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	    // The object is kept here so onResume can reread the latest "case" and flag values each
	    // time the fragment comes back.
	    preferences= getActivity().getSharedPreferences(REFS, Context.MODE_PRIVATE); 
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		// Placeholder adapter over the one-element empty array with the platform row layout;
		// onResume replaces it, or resets it to this same placeholder.
		setListAdapter(new ArrayAdapter<String>(getActivity(),
		android.R.layout.simple_list_item_1,empty));
	}
    
    List <String> lists; 
    
    /*Flags read from the preferences; the one that is true selects which steps are shown*/
    boolean DegreeLaunchInitialVelocity;
    boolean DegreeLaunchInitialYVelocity;
    boolean DegreeLaunchInitialXVelocity;
    boolean InitialYVelocityInitialXVelocity;
    /**
     * FinalYVelocity through FinalTimeDistance are read only in case 2. A flag keeps its last
     * value between resumes, but each case block rereads its own flags before testing them.
     */
    boolean FinalYVelocity;
    boolean Time;
    boolean Peak;
    boolean PeakHeightInitialXVelocity;
    boolean PeakHeightTime;
    boolean FinalTimeDistance;
    
    /**
     * Flags for case 3, the launches from a cliff: each pairs two launch values with either the
     * cliff height or the peak height as the third given value.
     */
    boolean DegreeLaunchInitialVelocityCliffHeight;
    boolean DegreeLaunchInitialVelocityPeakHeight;
    boolean DegreeLaunchInitialYVelocityCliffHeight;
    boolean DegreeLaunchInitialYVelocityPeakHeight;
    boolean DegreeLaunchInitialXVelocityCliffHeight;
    boolean DegreeLaunchInitialXVelocityPeakHeight;
    boolean InitialYVelocityInitialXVelocityCliffHeight;
    boolean InitialYVelocityInitialXVelocityPeakHeight;
    
	/**
	 * Every step text is built first, whichever case is chosen later, and each reads FinalResults
	 * at the moment of the call, so the list reflects whatever those values hold when the fragment
	 * comes back.
	 */
	@Override
	public void onResume(){
		/*Text pieces built from the values stored in the FinalResults class*/
		String Ddegiszero="We know that the degree of launch is 0 in this condition";
		String DintYiszero="We know that the initial Y velocity is 0 in this condition";
		String Dintviszero="We know that the initial velocity is 0 in this condition";
		String DintXiszero="We know that the initial X velocity is 0 in this condition";
		String Ddistiszero="We know that the distance is 0 in this condition";
		// Used only by the horizontal cliff launch branch in case 2, where the launch angle is
		// zero so the whole initial velocity is horizontal.
		String IVisDintXbecauseCliff=("The initial velocity is the same as the initial x velocity because the trajectory is projected streight off the cliff:") + FinalResults.DintX+("m/s");
		//The given values as text
		String givenDegree=("We are given the Degree: ")+FinalResults.Ddeg+("°");
		// Each given line is label, value and unit joined by string concatenation, so a Double
		// prints in its default form with the sign it is stored with, e.g. a stored as -9.8 prints
		// -9.8m/s².
		String givenAccelration=("We are given the acceleration due to gravity: ")+FinalResults.a+("m/s²");
		String givenIV=("We are given the initial velcocity:")+FinalResults.Div+("m/s");
		String givenintYV=("We are given the initial Y velcocity:")+FinalResults.DintY+("m/s");
		String givenintXV=("We are given the initial X velcocity:")+FinalResults.DintX+("m/s");
		String givenpeak=("We are given the Peak Height:")+FinalResults.Dpeak+("m");
		String givenfinalY=("We are given the final Y velocity:")+FinalResults.DfinalY+("m/s");
		String giventime=("We are given the duration of flight:")+FinalResults.Dtime+("Seconds");
		String givenDist=("We are given the distance:")+FinalResults.Ddist+("m");
		String givenCliff=("We are given the cliff heihgt:")+FinalResults.DCliffHeight+("m");


		
		
		/*Each formula step with a short explanation for the user*/
		String solveforintYusingdegiv=("Solve for the Initial Y velocity (IntYVelocity) using the Degree of launch and intial velocity:") +
		("    \n")+("Formula used: IntYVelocity=Sin(degree of launch)*(Initial Velocity)") + ("\nIntYVelocity=Sin(") + FinalResults.Ddeg + (")*") + FinalResults.Div + ("\nIntYVelocity=") + FinalResults.DintY;
		// Sin and Cos in these texts are only text; the last line prints DintX as FinalResults
		// holds it, not a value computed here.
		String solveforintXusingdegiv=("Solve for the Initial X velocity (IntYVelocity) using the Degree of launch and intial velocity:") +
		("    \n")+("Formula used: IntXVelocity=Cos(degree of launch)*(Initial Velocity)") + ("\nIntXVelocity=Cos(") + FinalResults.Ddeg + (")*") + FinalResults.Div + ("\nIntXVelocity=") + FinalResults.DintX;
		// Used for level-ground problems in case 1, where the peak height is measured from the
		// launch point; the cliff version below adds the cliff height.
		String solveforpeakusingintYandgrav=("Solve for the peak height using the intitial Y velocity and acceleration due to gravity:")+
				("    \n")+("Stock formula used: FinalYVelocity²=InitialYVelocity²*(2*AccelerationDueToGravity*PeakHeight)")+("\n0²=")
				+FinalResults.DintY+("²(2*")+FinalResults.a+("*PeakHeight)")+("\nPeakHeight=(")+FinalResults.DintY+("²)/(2*")+FinalResults.a+(")")+("\nPeakHeight=")+FinalResults.Dpeak;
				/*Peak height above the launch point, before the cliff height is added*/
				Double temporarypeak=-(Math.pow(FinalResults.DintY,2))/(2*FinalResults.a);
		// temporarypeak, set just above as -(DintY²)/(2a), is the rise above the cliff top: with
		// DintY 10 and a -9.8 it is 100/19.6, about 5.10, and with a cliff of 20 the text shows
		// 5.10...+20 before the stored Dpeak. The same value is reused in the cliff height text.
		String solveforpeakusingintYandgravcliff=("Solve for the peak height using the intitial Y velocity, acceleration due to gravity and cliff height:")+
				("    \n")+("Stock formula used: FinalYVelocity²=InitialYVelocity²*(2*AccelerationDueToGravity*PeakHeight)")+("\nWe will later add the cliff height fo find out the real peak height because it has been launched of a cliff which gives it extra height")+("\n0²=")
				+FinalResults.DintY+("²(")+("2*")+FinalResults.a+("*")+("PeakHeight)\n")+("PeakHeight=((")+FinalResults.DintY+("²)")
				+ ("/(2*")+FinalResults.a+("))")+(" + CliffHeight")+("\n")+("We have to add the cliff height to find the real peak height beacause it has been launched of a cliff which gives it extra height")+("\n")+("PeakHeight=")+temporarypeak+("+")+FinalResults.DCliffHeight+("\n")+("PeakHeight=")+FinalResults.Dpeak;
		// Time1 (the rise) and Time2 (the fall from the peak) are worked out only for display, as
		// FinalResults works out Dtime, so their sum is the FinalResults.Dtime that the last line prints.
		Double time1=-FinalResults.DintY/FinalResults.a;
		// time1 is the rise to the peak and time2 the fall from the full peak height: with DintY
		// 10, a -9.8 and Dpeak 25.1, time1 is about 1.02 and time2 is √(25.1/4.9), about 2.26, so
		// the text adds up to about 3.28. A positive a or a negative Dpeak makes the root's
		// argument negative, Math.sqrt returns NaN, and NaN is what prints.
		Double time2=Math.sqrt(-FinalResults.Dpeak/(0.5*FinalResults.a));
		// Shown in every case 3 branch, since a launch from a cliff does not land at launch height
		// and the flight is no longer twice the rise time.
		String solvefortimeHeightusingintYandgrav=("Solve for the duration of the flight (Time) using the initial Y velocity, peak height and acceleration due to gravity")+
				("\nIn this situation, we fill find out the time from the launch to from the cliff to the peak and from the peak height to the ground and add them together to find the total time.")+
				("\nFirst formula:")+("\nFinalYVelocity²= InitialYVelocity²+ 2 ay (y - yo)")+
				("\nWe will plug 0 in for FinalYVelocity because we want to find the time it takes to get to the peak which is when the projectile is not moving in the Y direction so the Y velocity will be 0.")+
				("\n0=(")+
				FinalResults.DintY+(")+(")+FinalResults.a+("*Time1)")+
				("\n")+time1+("=-")+
				FinalResults.DintY+("/")+FinalResults.a+
				("\nTime1=")+time1+
				("\nAdd the second time which is the time from the peak height (when the Y velocity equals 0) to the ground using the Peak Height and Acceleration Due to Gravity:")+("\nSecond formula used: Time2=√(-PeakHeight/(0.5*AccelerationDueToGravity))")+
				("\nTime2=√(-")+FinalResults.Dpeak+("/(0.5*")+FinalResults.a+("))")+("\nTime2=")+time2+("\nFinally, to find the total time we must add the time from the start to the peak height (when Y velocity equals 0) and from the peak height to the ground.")+("\nFinal formula:")+("\n(Total)Time=Time1+Time2:")+("\nTime=")+time1+("+")+time2+("\nTime=")+FinalResults.Dtime;
		// Level-ground flight time, twice the rise time: with DintY 10 and a -9.8 the text reads
		// about 2.04. Shown in all four case 1 branches.
		String solvefortimeusingintYandgrav=("Solve for the duration of the flight using the intial Y velocity and the acceleration due to gravity:")+
				("Stock formula used: FinalYVelocity=2*InitialYVelocity+(AccelerationDueToGravity*Time)")+
				("\n0=(2*-")+FinalResults.DintY+(")+(")+FinalResults.a+("*Time)")+("\n")
				+ FinalResults.Dtime+
				("=2*(-")+FinalResults.DintY+("/")
				+FinalResults.a+(")")+
				("\nTime=")+FinalResults.Dtime;
		// Used where the whole flight is a fall from the peak height with no initial vertical
		// velocity: the horizontal cliff launch and the Peak branch of case 2.
		String solvefortimeusingpeakandgrav=("Solve for the duration of the flight using the peak height and the acceleration due to gravity:")+
				("Stock formula used: Time=√(-PeakHeight/(0.5*AccelerationDueToGravity))")+
				("\nTime=(-")+FinalResults.Dpeak+(")/(0.5*")+FinalResults.a+(")")+
				("\nTime=")+FinalResults.Dtime;
		// Time from rest to the given final Y velocity: with a final Y of -19.6 and a of -9.8 the
		// quotient is 2 seconds.
		String solvefortimeusingfinalyandgrav=("Solve for the duration of the flight using the final Y velocity and the acceleration due to gravity:")+
				("Stock formula used: Time=FinalYVelocity/AccelerationDueToGravity")+
				("\nTime=")+FinalResults.DfinalY+("/")+FinalResults.a+
				("\nTime=")+FinalResults.Dtime;
		// These four texts work from the angle and one velocity component; the tan, sin and cos in
		// them only describe how the printed values relate.
		String solveforintXusingdegIY=("Solve for the Initial X velocity (IntXVelocity) using the Degree of launch and intial Y velocity:") +
		("    \n")+("Formula used (pythagorean theorem): IntXVelocity=(Initial Y Velocity)/tan(degree of launch)") + ("\nIntXVelocity=(") +
		FinalResults.DintY + (")/tan(") + FinalResults.Ddeg + (")") + ("\nIntXVelocity=") +FinalResults.DintX;
		String solveforintVusingdegIY=("Solve for the Initial velocity (InitialVelocity) using the Degree of launch and intial Y velocity:") +
		("    \n")+("Formula used (pythagorean theorem): InitialVelocity=(Initial Y Velocity)/sin(degree of launch)") + ("\nInitialVelocity=(") + 
		FinalResults.DintY + (")/sin(") + FinalResults.Ddeg + (")") + ("\nInitialVelocity="
		) +FinalResults.Div;
		String solveforintYusingdegIX=("Solve for the Initial Y velocity (IntYVelocity) using the Degree of launch and intial X velocity:") +
		("    \n")+("Formula used (pythagorean theorem): IntYVelocity=(Initial X Velocity)*tan(degree of launch)") + ("\nIntYVelocity=(") + FinalResults.DintX + (")*tan(") +
		FinalResults.Ddeg + (")") + ("\nIntYVelocity=") + FinalResults.DintY;
		String solveforintVusingdegIX=("Solve for the Initial velocity (InitialVelocity) using the Degree of launch and intial X velocity:") +
		("    \n")+("Formula used (pythagorean theorem): InitialVelocity=(Initial X Velocity)/cos(degree of launch)") + ("\nInitialVelocity=(") + FinalResults.DintX + (")/cos(") +
		FinalResults.Ddeg + (")") + ("\nInitialVelocity=") + FinalResults.Div;
		// Used when both components are given: the angle is found first so the following step can
		// use it with DintX for the initial velocity.
		String solvefordegusingintYintX=("Solve for the Degree of launch (DegreeOfLaunch) using the intial Y velocity and intial X velocity:") +
		("    \n")+("Formula used: DegreeOfLaunch=atan((Initial Y Velocity)/(Initial X Velocity))") + ("\nDegreeOfLaunch=atan(") +
		FinalResults.DintY + ("/") + FinalResults.DintX + (")") + ("\nDegreeOfLaunch=") + FinalResults.Ddeg;
		// Reverses the cliff peak step: CliffHeight is Dpeak minus temporarypeak, e.g. 25.1 - 5.10
		// = 20.0 with the numbers used above.
		String solveforcliffusingpeakintYandgrav=("Solve for the cliff height using the peak height, the intitial Y velocity and acceleration due to gravity:")+
				("    \n")+("The cliff height is the peak height less the height gained above the cliff")+
				("\nCliffHeight=PeakHeight-((")+FinalResults.DintY+("²)/(2*")+FinalResults.a+("))")+
				("\nCliffHeight=")+FinalResults.Dpeak+("-")+temporarypeak+("\nCliffHeight=")+FinalResults.DCliffHeight;
		// The last step of every six-step branch and of two case 2 branches: with DintX 8 and
		// Dtime 2.04 the distance prints as about 16.3 m.
		String solveforDistusingtime=("Solve for the distance traveled using the given time and Initial X Velocity")+
				("\nFormula used: Distance=(Initial X Velocity)*(Time)")+
				("\nDistance=(")+FinalResults.DintX+(")*(")+FinalResults.Dtime+(")")+
				("\nDistance=")+FinalResults.Ddist;
		// Used only by the FinalYVelocity branch of case 2, where the object starts from rest.
		String solveforpeakusingfinalYandgrav=("Solve for the peak height using the final Y velocity and time")+
				("\nFormula used: PeakHeight=(finalYvelocity²)/(2*AccelerationDueToGravity)")+
				("\nPeakHeight=(")+FinalResults.DfinalY+("²)/(2*")+FinalResults.a+(")")+
				("\nPeakHeight=")+FinalResults.Dpeak;
		// Used by the Time and FinalTimeDistance branches of case 2, where the object starts with
		// no vertical velocity.
		String solveforpeakusingtime=("Solve for the peak height using time")+
				("\nFormula used: PeakHeight=(0.5)*(AccelerationDueToGravity)*(Time²)")+
				("\nPeakHeight=(0.5)*(")+FinalResults.a+(")*(")+FinalResults.Dtime+("²)")+
				("\nPeakHeight=")+FinalResults.Dpeak;

		/*The "case" preference picks the problem type and the flag that is true picks
		 * the steps shown to the user*/
		String[] steps=null;
		
		// Fragment requires this super call; leaving it out makes the framework throw when the
		// fragment resumes.
		super.onResume();

		// Resetting to the placeholder first means a list from an earlier resume does not stay on
		// screen when no case or flag matches this time.
		setListAdapter(new ArrayAdapter<String>(getActivity(),
		android.R.layout.simple_list_item_1,empty));
		
		// getInt falls back to 0 when the key is missing, which matches no branch and leaves steps
		// null. The key is read again for each else-if test.
		if (preferences.getInt("case", 0)==1){
			// Rereading on each resume picks up choices stored since the last visit.
			DegreeLaunchInitialVelocity=preferences.getBoolean("DegreeLaunchInitialVelocity", false);
			DegreeLaunchInitialYVelocity=preferences.getBoolean("DegreeLaunchInitialYVelocity", false);
			DegreeLaunchInitialXVelocity=preferences.getBoolean("DegreeLaunchInitialXVelocity", false);
			InitialYVelocityInitialXVelocity=preferences.getBoolean("InitialYVelocityInitialXVelocity", false);		

			// Only the first true flag is used, so if several are stored as true the earlier test
			// wins. The "1. " to "6. " prefixes are typed by hand and must change with the array
			// size if a step is added or removed.
			if (DegreeLaunchInitialVelocity==true){
				steps=new String[6];
				// Joined with newlines so all the given values sit in a single list row.
				steps[0]=("1. ")+givenDegree+("\n")+givenAccelration+("\n")+givenIV;
				steps[1]=("2. ")+solveforintYusingdegiv;
				steps[2]=("3. ")+solveforintXusingdegiv;
				steps[3]=("4. ")+solveforpeakusingintYandgrav;
				steps[4]=("5. ")+solvefortimeusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;

	
			}
			else if(DegreeLaunchInitialYVelocity==true){
								
				steps=new String[6];
				// Same order as the branch above, but the initial velocity is derived from the
				// angle and DintY instead of being given.
				steps[0]=("1. ")+givenDegree+("\n")+givenAccelration+("\n")+givenintYV;
				steps[1]=("2. ")+solveforintXusingdegIY;
				steps[2]=("3. ")+solveforintVusingdegIY;
				steps[3]=("4. ")+solveforpeakusingintYandgrav;
				steps[4]=("5. ")+solvefortimeusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;

			}
			else if(DegreeLaunchInitialXVelocity==true){

				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenAccelration+("\n")+givenintXV;
				// Here DintY comes from DintX and the angle, and the initial velocity from DintX
				// over the cosine of the angle.
				steps[1]=("2. ")+solveforintYusingdegIX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforpeakusingintYandgrav;
				steps[4]=("5. ")+solvefortimeusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;

			}
			else if(InitialYVelocityInitialXVelocity==true){

				steps=new String[6];
				// No angle is given, so the first row lists only the acceleration and the two
				// velocity components.
				steps[0]=("1. ")+givenAccelration+("\n")+givenintYV+("\n")+givenintXV;
				steps[1]=("2. ")+solvefordegusingintYintX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforpeakusingintYandgrav;
				steps[4]=("5. ")+solvefortimeusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;		
			}
		}
		
		else if(preferences.getInt("case", 0)==2){
			// Case 2 covers motions with no initial vertical velocity; its branches print the zero
			// sentences for the quantities that vanish and have two or three rows.
			PeakHeightInitialXVelocity=preferences.getBoolean("PeakHeightInitialXVelocity", false);
			PeakHeightTime=preferences.getBoolean("PeakHeightTime", false);
			FinalYVelocity=preferences.getBoolean("FinalYVelocity", false);
			Time=preferences.getBoolean("Time", false);
			Peak=preferences.getBoolean("Peak", false);
			FinalTimeDistance=preferences.getBoolean("FinalTimeDistance", false);
			if(PeakHeightInitialXVelocity==true){
				steps=new String[3];
				// Horizontal launch from a cliff: the time comes from the peak height alone and
				// the distance from DintX.
				steps[0]=("1. ")+givenintXV+("\n")+givenpeak+("\n")+IVisDintXbecauseCliff+("\n")+Ddegiszero+("\n")+DintYiszero;
				steps[1]=("2. ")+solvefortimeusingpeakandgrav;
				steps[2]=("3. ")+solveforDistusingtime;	
			}
			
			else if(FinalYVelocity==true){
				steps=new String[3];
				// Starts from rest, so every launch quantity and the distance are stated as zero
				// and only time and height are solved.
				steps[0]=("1. ")+givenfinalY+("\n")+Dintviszero+("\n")+Ddegiszero+("\n")+DintYiszero+("\n")+DintXiszero+("\n")+Ddistiszero;
				steps[1]=("2. ")+solvefortimeusingfinalyandgrav;
				steps[2]=("3. ")+solveforpeakusingfinalYandgrav;
				
			}
			else if(Time==true){
				steps=new String[2];
				steps[0]=("1. ")+giventime+("\n")+Dintviszero+("\n")+Ddegiszero+("\n")+DintYiszero+("\n")+DintXiszero+("\n")+Ddistiszero;
				steps[1]=("2. ")+solveforpeakusingtime;
				
			}
			else if(Peak==true){
				steps=new String[2];
				steps[0]=("1. ")+givenpeak+("\n")+Dintviszero+("\n")+Ddegiszero+("\n")+DintYiszero+("\n")+DintXiszero+("\n")+Ddistiszero;
				steps[1]=("2. ")+solvefortimeusingpeakandgrav;
				
			}
			else if(FinalTimeDistance==true){
				steps=new String[3];
				// Final Y, distance and time are all given; the rows still show the peak and
				// distance steps built from the stored values.
				steps[0]=("1. ")+givenfinalY+("\n")+givenDist+("\n")+giventime+("\n")+Dintviszero+("\n")+Ddegiszero+("\n")+DintYiszero;
				steps[1]=("2. ")+solveforpeakusingtime;
				steps[2]=("3. ")+solveforDistusingtime;				
			}
		}
		else if(preferences.getInt("case", 0)==3){
			// Eight flags, each naming two launch values plus either the cliff height or the peak
			// height.
			DegreeLaunchInitialVelocityCliffHeight=preferences.getBoolean("DegreeLaunchInitialVelocityCliffHeight", false);
			DegreeLaunchInitialVelocityPeakHeight=preferences.getBoolean("DegreeLaunchInitialVelocityPeakHeight", false);
			DegreeLaunchInitialYVelocityCliffHeight=preferences.getBoolean("DegreeLaunchInitialYVelocityCliffHeight", false);
			DegreeLaunchInitialYVelocityPeakHeight=preferences.getBoolean("DegreeLaunchInitialYVelocityPeakHeight", false);
			DegreeLaunchInitialXVelocityCliffHeight=preferences.getBoolean("DegreeLaunchInitialXVelocityCliffHeight", false);
			DegreeLaunchInitialXVelocityPeakHeight=preferences.getBoolean("DegreeLaunchInitialXVelocityPeakHeight", false);
			InitialYVelocityInitialXVelocityCliffHeight=preferences.getBoolean("InitialYVelocityInitialXVelocityCliffHeight", false);
			InitialYVelocityInitialXVelocityPeakHeight=preferences.getBoolean("InitialYVelocityInitialXVelocityPeakHeight", false);
			
			// The case 3 branches all use the cliff version of the time text. Step 4 works out the
			// peak height from a given cliff height, or the cliff height from a given peak height.
			if(DegreeLaunchInitialVelocityCliffHeight==true){
				steps=new String[6];
				// Cliff-height branches use the cliff-adjusted peak text in step 4, which adds
				// DCliffHeight to the rise above the cliff.
				steps[0]=("1. ")+givenDegree+("\n")+givenIV+("\n")+givenCliff;
				steps[1]=("2. ")+solveforintYusingdegiv;
				steps[2]=("3. ")+solveforintXusingdegiv;
				steps[3]=("4. ")+solveforpeakusingintYandgravcliff;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
			
			}
			else if(DegreeLaunchInitialVelocityPeakHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenIV+("\n")+givenpeak;
				steps[1]=("2. ")+solveforintYusingdegiv;
				steps[2]=("3. ")+solveforintXusingdegiv;
				// With the peak height given, step 4 reverses direction and finds the cliff height
				// from it.
				steps[3]=("4. ")+solveforcliffusingpeakintYandgrav;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
			}
			else if(DegreeLaunchInitialYVelocityCliffHeight==true){
				
				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenintYV+("\n")+givenCliff;
				steps[1]=("2. ")+solveforintXusingdegIY;
				steps[2]=("3. ")+solveforintVusingdegIY;
				steps[3]=("4. ")+solveforpeakusingintYandgravcliff;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;

			}
			else if(DegreeLaunchInitialYVelocityPeakHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenintYV+("\n")+givenpeak;
				steps[1]=("2. ")+solveforintXusingdegIY;
				steps[2]=("3. ")+solveforintVusingdegIY;
				steps[3]=("4. ")+solveforcliffusingpeakintYandgrav;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
				
			}
			else if(DegreeLaunchInitialXVelocityCliffHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenintXV+("\n")+givenCliff;
				steps[1]=("2. ")+solveforintYusingdegIX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforpeakusingintYandgravcliff;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;	

			}
			else if(DegreeLaunchInitialXVelocityPeakHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenDegree+("\n")+givenintXV+("\n")+givenpeak;
				steps[1]=("2. ")+solveforintYusingdegIX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforcliffusingpeakintYandgrav;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
				
			}
			else if(InitialYVelocityInitialXVelocityCliffHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenintYV+("\n")+givenintXV+("\n")+givenCliff;
				steps[1]=("2. ")+solvefordegusingintYintX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforpeakusingintYandgravcliff;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
				
				}
			else if(InitialYVelocityInitialXVelocityPeakHeight==true){

				steps=new String[6];
				steps[0]=("1. ")+givenintYV+("\n")+givenintXV+("\n")+givenpeak;
				steps[1]=("2. ")+solvefordegusingintYintX;
				steps[2]=("3. ")+solveforintVusingdegIX;
				steps[3]=("4. ")+solveforcliffusingpeakintYandgrav;
				steps[4]=("5. ")+solvefortimeHeightusingintYandgrav;
				steps[5]=("6. ")+solveforDistusingtime;
					}
		}
		/*The result is displayed as a list of string adapter*/
		if(steps!=null){
			// This ArrayAdapter constructor needs the howtosolve layout's root to be a TextView;
			// each string in steps becomes one row, with its newlines kept inside that row.
			setListAdapter(new ArrayAdapter<String>(getActivity(),
					R.layout.howtosolve, steps));
		}

	}

	/**
	 * Single-item placeholder list shown until a case and flag select real steps.
	 */
	String[] empty = { "Aaaaaaa" };
	Double Ddeg;
	Double Ddist;
	Double Div;
	Double Dpeak;
	Double Dtime;
	Double DCliffHeight;
	Double DintY;
	Double DintX;
	Double DfinalY;

	ListView listview;
	ArrayAdapter adapter;
}
