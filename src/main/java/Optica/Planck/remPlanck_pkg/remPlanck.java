/*
 * Runs a remote photoelectric measurement. _resetModel creates the hardware adapters and buffers;
 * _initializeModel then connects them and homes the filter wheel; each _stepModel adds one analog
 * sample to a ring buffer whose mean becomes instantVoltage. A filter button sets chosenFilter and
 * calls select_filter, which moves the wheel by the step difference from pasosAnt and recomputes
 * wavelength and frequency. regMeasure stores frequency and averaged voltage in 20-slot arrays
 * kept in ascending frequency order. Once three points exist, fitCurve fits a least-squares line
 * and derives an experimental Planck constant, work function and threshold from it.
 */
package Optica.Planck.remPlanck_pkg;

import es.uhu.ejs.hardware.arduino.ArduinoAdapter;

import java.awt.Color;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The view reads the public fields and calls the _method_for_ hooks, so renaming a field or hook
 * breaks that link.
 */
public class remPlanck extends Model {

	public remPlanckSimulation _simulation = null;
	public remPlanckView _view = null;
	public remPlanck _model = this;

	// **************************************************
	// HtmlPage information
	// **************************************************

	private static java.util.Map<String,java.util.Set<HtmlPageInfo>>  __htmlPagesMap = new java.util.HashMap<String,java.util.Set<HtmlPageInfo>>();

	static {
		__translatorUtil = new TranslatorResourceUtil("Optica.Planck.remPlanck_pkg.remPlanck");
	}

	/* Internal tool not recommended */
	public static void _addHtmlPageInfo(String pageName, String locale, String relativePath, String title) {
		// A page's set is created the first time its name is seen. An entry whose locale string
		// LocaleItem cannot resolve is dropped without notice.
		java.util.Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) { set = new java.util.HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,set); }
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem!=null) set.add(new HtmlPageInfo(localeItem,relativePath,title));
	}

	/* Internal tool not recommended */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
		// An exact locale match is returned at once. Otherwise the result is the last
		// default-locale entry met while iterating. It is null when the page is unknown or neither
		// kind of entry exists.
		java.util.Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) return null;
		HtmlPageInfo result = null;
		for (HtmlPageInfo hpi : set) {
			if (hpi.getLocaleItem().isDefaultItem()) result = hpi;
			if (hpi.getLocaleItem().equals(locale)) return hpi;
		}
		return result;
	}

	/** Internal tool not recommended */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem defaultLocale) { return _getHtmlPageClassInfo(pageName,defaultLocale); }

	// **************************************************
	// Basic inner class
	// **************************************************

	public static String _getEjsModel () { return "/Optica/Planck/remPlanck.ejs"; }
	public static String _getModelDirectory () { return "Optica/Planck/"; }
	public static java.awt.Dimension _getEjsAppletDimension () { return new java.awt.Dimension(850,672); }
	public static java.util.Set<String> _getEjsResources () {
		java.util.Set<String> allResources = new java.util.HashSet<String>();
		allResources.add("/Optica/Planck/figs/PlottingPanel.gif");
		allResources.add("/Optica/Planck/figs/luz_visible.jpg");
		allResources.add("/Optica/Planck/figs/mathEcs.jpg");
		allResources.add("/Optica/Planck/figs/flag_en.GIF");
		allResources.add("/Optica/Planck/figs/flag_es.GIF");
		allResources.add("/Optica/Planck/figs/j2ee_rmi.gif");
		return allResources;
	}

	/**
	 * Reads launcher options and configures the runtime once per launch. main and getModelPane
	 * both call it before any model exists.
	 */
	public static boolean _common_initialization (String[] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (args != null) for (int i=0;i<args.length;i++) {
			// The pre-increment takes the next argument as the value and skips it, so
			// "-_lookAndFeel" must be followed by a name.
			if (args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
			else if (args[i].equals("-_decorateWindows")) _decorateWindows = true;
			else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
		}
		// The decoration flag only takes effect here, so it is ignored unless a look-and-feel is
		// also given.
		if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		// Configure the ResourceLoader
		ResourceLoader.addSearchPath("Optica/Planck/");
		boolean isFileDefined = false;
		try {
			// Failures while reading the property are swallowed, so launcher mode stays off.
			if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		}
		catch (Exception exc) { }
		try {
			if(System.getProperty("osp_ejs")!= null){
				isFileDefined = true;
				Simulation.setPathToLibrary("D:/EjsS/Ejs/distribution/bin/config/");
			}
		}
		catch (Exception exc) { isFileDefined = false; }
		try { 
			// A missing or non-numeric "screen" property makes parseInt throw. The catch then
			// leaves the default screen unchanged.
			EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); 
		}
		catch (Exception exc) {}
		// The library path ends up the same whether or not the osp_ejs property exists. The flag
		// only decides which branch sets it.
		if (!isFileDefined) {
			Simulation.setPathToLibrary("D:/EjsS/Ejs/distribution/bin/config/");
		}
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			// Under a launcher it returns instead of exiting, so the host process keeps running.
			if (OSPRuntime.isLauncherMode()) { return;} 
			else { System.exit(-1); } 
		}
		new remPlanck(args);
	}

	/**
	 * Builds a model whose top window is named "ventana" inside the caller's frame and returns
	 * that component so it can be embedded. Returns null only if initialization reports failure.
	 */
	public static javax.swing.JComponent getModelPane (String[] args,javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		remPlanck _model = new remPlanck ("ventana",frame,null,null,args,true);
		return (javax.swing.JComponent) _model._getView().getComponent("ventana");
	}
	// **************************************************
	// Constructor
	// **************************************************

	public remPlanck () { this(null,null,null,null,null,false); } // Constructor

	public remPlanck (String[] args) { this(null,null,null,null,args,true); }

	/**
	 * All constructors end here.
	 */
	public remPlanck (String _name,Frame _frame,java.net.URL _codeBase,LauncherApplet _applet,String[] _arguments, boolean _create_view) {
		
		// Keeps windows hidden while the simulation and its view are built. They are released only
		// after arguments are processed, so nothing shows half-configured.
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat _numberFormat = NumberFormat.getInstance(); // Use this to set the dot as decimal separator
		if (_numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
		}

		// The simulation is created before processArguments because that call belongs to it.
		_simulation = new remPlanckSimulation(this,_name,_frame,_codeBase,_create_view);
		_simulation.processArguments(_arguments);
		
		ControlWindow.setKeepHidden(false);
	}

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }
	@Override
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	@Override
	public View _getView () { return _view; }
	@Override
	public Simulation _getSimulation () { return _simulation; }

	// **************************************************
	// Fields
	// **************************************************

	// Description of the tracked variables:
	public double instantVoltage;

	// Color filters
	public boolean filter577 = true; //the values corresponding to the first filter are already selected
	public boolean filter546 = false;
	public boolean filter496 = false;
	public boolean filter436 = false;
	public boolean filter405 = false;
	public boolean filter365 = false;
	public boolean filter334 = false;
	public boolean filter313 = false;
	/**
	 * Holds the wavelength code of the selected filter. select_filter turns it into a step target
	 * and lambdan.
	 */
	public int chosenFilter = 577;

	// Constants and wavelength and frequency calculation
	public double cLight = 2.99792458E8;
	/**
	 * The chain runs nm to metres to Hz to THz. For 577 nm: 5.77E-7 m gives 2.99792458E8 / 5.77E-7
	 * ≈ 5.196E14 Hz, so nuThz ≈ 519.6.
	 */
	public double lambdan = 577;
	public double lambda = lambdan * 1E-9;
	public double nu = cLight/lambda;
	public double nuThz = nu*1E-12;

	// Measurements
	public int numMeasur = 0;
	/**
	 * These three hold the last measurement, rounded for display. dataTable reads them as one row.
	 */
	public double wavelengthNmData;
	public double frequencyThzData;
	public double voltageData;
	/**
	 * Sized to 20 in _resetModel. Frequencies are in Hz, voltages in volts rounded to 0.001. Both
	 * are kept sorted together by frequency.
	 */
	public double[] frequencyArray; //user stuff
	public double[] voltageArray;
	public Object acqDisplaysColor = Color.BLACK;
	/**
	 * Declared as Object but holds an ArrayList<Double> after _initialization2. regMeasure casts
	 * it, so that page must have run first.
	 */
	public Object frequencyReg = null;
	public Object voltageReg = null;
	public boolean connected = false;
	/**
	 * The point count linReg loops over, copied from numMeasur in fitCurve. It is not the array
	 * length.
	 */
	public int N = 0;
	public double correlationFactor = 0;
	/**
	 * Decimal patterns chosen from the fit errors. The e-15 and e-34 suffixes match the scaling
	 * done in the display hooks.
	 */
	public String slopeFormat = "0.0000 e-15";
	public double slope_m;
	public double slopeError;
	public String interceptFormat = "0.000";
	public double intercept_c;
	public double interceptError;
	public boolean showFit = false;
	/**
	 * Two fitted-line endpoints: x in THz, y in volts.
	 */
	public double[] xLine;
	public double[] yLine;

	// Fit results
	public double eCharge = 1.602E-19;
	/**
	 * workFunction is in volts, thresholdFreq in THz and thresholdWav in nm, as computed in
	 * fitCurve.
	 */
	public double workFunction;
	public double thresholdFreq;
	public double thresholdWav;
	public double hTheor = 6.62606957E-34;
	public double hExp;
	public double hError;
	public String hFormat = "0.000 e-34";
	public double theorExpComp;
	public Object fitResultsColor_R1 = new Color(228,238,238,255);
	public Object fitResultsColor_R2 = Color.WHITE;

	// Arduino
	public int pasos = 0; //to control the filters
	/**
	 * pasos is the target wheel position in motor steps and pasosAnt the current one. move()
	 * pulses the difference between them.
	 */
	public int pasosAnt = 0;
	/**
	 * Nard is both the ring-buffer length and the averaging divisor, so v must be reallocated when
	 * it changes.
	 */
	public int Nard = 120;
	/**
	 * numM is the next slot of v to write. It wraps to 0 after Nard-1.
	 */
	public int numM = 0;
	public double[] v;
	public double Vmax = 3;
	public double media = 0;
	public ArduinoAdapter arduino; //will be started in the initialization
	public es.uhu.ejs.sarlab.SarlabInterfaceEJS nucleo;

	// **************************************************
	// Reset
	// **************************************************

	@Override
	public void _resetModel () {
		// A reset re-enables every page, whatever _setPageEnabled set earlier.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_evolution1 = true;
		filter577 = true;
		filter546 = false;
		filter496 = false;
		filter436 = false;
		filter405 = false;
		filter365 = false;
		filter334 = false;
		filter313 = false;
		chosenFilter = 577;
		cLight = 2.99792458E8;
		lambdan = 577;
		lambda = lambdan * 1E-9;
		nu = cLight/lambda;
		nuThz = nu*1E-12;
		numMeasur = 0;
		// New arrays drop all earlier measurements, while numMeasur returns to 0 above.
		frequencyArray = new double[20];
		voltageArray = new double[20];
		acqDisplaysColor = Color.BLACK;
		frequencyReg = null;
		voltageReg = null;
		connected = false;
		N = 0;
		correlationFactor = 0;
		slopeFormat = "0.0000 e-15";
		interceptFormat = "0.000";
		showFit = false;
		xLine = new double[2];
		yLine = new double[2];
		eCharge = 1.602E-19;
		hTheor = 6.62606957E-34;
		hFormat = "0.000 e-34";
		fitResultsColor_R1 = new Color(228,238,238,255);
		fitResultsColor_R2 = Color.WHITE;
		pasos = 0;
		pasosAnt = 0;
		Nard = 120;
		numM = 0;
		// v is sized from Nard, which must be assigned first.
		v = new double[Nard];
		for (int i =0; i<Nard; i++){
			v[i]=0;
		}
		Vmax = 3;
		media = 0;
		// The adapter is only created here; the connection and pin setup happen in
		// _initialization3, which relies on this having run first. A previous adapter is closed.
		if (arduino != null) arduino.close();
		arduino = new ArduinoAdapter(this,"127.0.0.1","2055");
		// Creates the remote-lab session that _initialization1 later connects.
		nucleo = es.uhu.ejs.sarlab.SarlabInterfaceEJS.createConnection(this,"203.0.113.10","443","Efecto Fotoelectrico");
		
	}

	// **************************************************
	// Initialize and step
	// **************************************************

	@Override
	public void _initializeModel () {
	  __shouldBreak = false;
  	// The enable flags are captured before any page runs, so a page that toggles another page's
  	// flag changes the next initialization, not this one.
  	boolean init1Enabled=(_isEnabled_initialization1),init2Enabled=(_isEnabled_initialization2),init3Enabled=(_isEnabled_initialization3);
  	if (init1Enabled) { _initialization1 (); } 
  	// After each page, a break request skips the remaining pages and solver setup.
  	if (__shouldBreak) { return; } 
  	if (init2Enabled) { _initialization2 (); } 
  	if (__shouldBreak) { return; } 
  	if (init3Enabled) { _initialization3 (); } 
  	if (__shouldBreak) { return; } 
		_initializeSolvers();
	}

	public void _initializeSolvers () { }

	@Override
	public void _automaticResetSolvers () {}

	@Override
	public void _resetSolvers () { }

	@Override
	public void _stepModel () {
		__shouldBreak = false;
  	if (_isEnabled_evolution1) { _evolution1 (); } 
  	if (__shouldBreak) { return; } 
	}

	@Override
	public void _updateModel () { __shouldBreak = false; }

	@Override
	public void _readFromViewAfterUpdate() {}

	@Override
	public void _freeMemory () {

		// The simulation is marked ended before buffers are dropped and the adapter is closed.
		// Steps that would use them should not run afterward.
		getSimulation().setEnded();

		frequencyArray = null; //user stuff
		voltageArray = null;
		xLine = null;
		yLine = null;
		v = null;
		arduino.close();
		System.gc();
	}

	@Override
	public int _getPreferredStepsPerDisplay () { return 1; } // Preferred number of steps per display step

	// **************************************************
	// States (conditional blocks)
	// **************************************************

	public void _setPageEnabled(String _pageTitle, boolean _enabled) {
		// Titles must match exactly. Several checks could match, but the titles are distinct, so
		// at most one flag changes.
		boolean _pageFound = false;
		if ("Init Sarlab".equals(_pageTitle)) { _pageFound=true; _isEnabled_initialization1 = _enabled; }
		if ("Init Register".equals(_pageTitle)) { _pageFound=true; _isEnabled_initialization2 = _enabled; }
		if ("Init Arduino".equals(_pageTitle)) { _pageFound=true; _isEnabled_initialization3 = _enabled; }
		if ("Arduino Communication".equals(_pageTitle)) { _pageFound=true; _isEnabled_evolution1 = _enabled; }
		// For an unknown title only a warning is printed and no flag changes.
		if (_pageFound==false) System.out.println("_setPageEnabled() warning. Page not found: "+_pageTitle);
	}

	/**
	 * Read only when initializing or stepping, so a change takes effect at the next call.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_evolution1 = true;

	// **************************************************
	// Methods for the Simulation control
	// **************************************************

	public void _initialization1() {

		nucleo.connect();
	}

	public void _initialization2() {

		// Creates empty registers holding every measurement in the order it was taken, unlike the
		// sorted arrays.
		frequencyReg = new ArrayList<Double>();
		voltageReg = new ArrayList<Double>();
	}

	public void _initialization3() {

		// Initialization
		arduino.connect();
		// Pin 2 sets the direction and pin 6 carries step pulses for the filter motor; pin 7
		// drives resetVoltage. Pin 2 starts at the level move() uses for stepping toward lower
		// counts.
		arduino.setDigitalMode(2, 1); //pin output for pasos direction
		arduino.writeDigital(2,true);
		arduino.setDigitalMode(6, 3); //pin for pasos control
		arduino.writeDigital(6,false);
		arduino.setDigitalMode(7, 1); //pin output for resetVoltage control
		arduino.writeDigital(7,false);
		boolean hPulse = false;
		boolean lPulse = false;
		for (int i =0; i<Nard; i++){
			v[i]=0;
		}	
		// Pin 8 is read during homing as the stop signal.
		arduino.setDigitalMode(8, 0);
		lPulse = arduino.readDigital(8);
		boolean parar = false;
		// Send pulses on pin 6 until a high level is read on pin 8
		while (parar == false){
			// lPulse is OR'd with each new reading, so once a high is seen it stays set.
			lPulse = arduino.readDigital(8) || lPulse;
			if (lPulse) {
				arduino.writeDigital(6, false);
				parar = true;
			}
			else {
				// Each burst is 10 pulses of 4 ms high and 4 ms low, about 80 ms. The outer stop
				// check happens only between bursts.
				int nPulse = 0;
				while (nPulse<=9){
					//Send a HIGH pulse
					hPulse = arduino.readDigital(8) || lPulse;
					arduino.writeDigital(6, true);
					this.sleep(4);
					//Send a LOW pulse
					hPulse = arduino.readDigital(8) || hPulse;
					arduino.writeDigital(6, false);
					this.sleep(4);
					lPulse = arduino.readDigital(8) || hPulse;
					nPulse++;
				}
			}
		}
		// Homing leaves the wheel at the position that pasosAnt, zeroed in _resetModel, treats as
		// step 0.
		connected = true;
	}

	public void _evolution1() {

		// Each step overwrites the oldest sample, so v always holds the last Nard readings.
		v[numM]= 1.035*arduino.readAnalogVoltage(0);	//voltage with correction factor
		if (numM == Nard-1){ 
			numM = 0;
		}
		else{
			numM = numM+1;
		}
		// Moving average over the last Nard readings
		media = 0;
		// Every slot is averaged, including zeros left by move() or resetVoltage. After a reset,
		// 30 readings of 1.2 V give 30·1.2/120 = 0.3 V, so the mean takes Nard steps to settle.
		for (int i = 0; i<Nard; i++){
			media = media + v[i];
		}
		media = media/Nard;
		instantVoltage = media;
	}

	/**
	 * A chosenFilter value not listed below leaves flags, pasos and lambdan unchanged. The
	 * frequency is still recomputed and the displays cleared.
	 */
	public void select_filter() {

		if (chosenFilter == 577){
			filter577 = true;
			filter546 = false;
			filter496 = false;
			filter436 = false;
			filter405 = false;
			filter365 = false;
			filter334 = false;
			filter313 = false;
			lambdan = 577;
			pasos=0;
			this.move();
		}
		else if (chosenFilter == 546){
			// Step targets are absolute positions from home. From step 0, choosing 546 sends 200
			// pulses; going from 600 to 100 sends 500 the other way.
			pasos=200;
			this.move();
			filter577 = false;
			filter546 = true;
			filter496 = false;
			filter436 = false;
			filter405 = false;
			filter365 = false;
			filter334 = false;
			filter313 = false;
			lambdan = 546.1; 
		}
		else if (chosenFilter == 496){
			pasos = 300;
			this.move();
			filter577 = false;
			filter546 = false;
			filter496 = true;
			filter436 = false;
			filter405 = false;
			filter365 = false;
			filter334 = false;
			filter313 = false;
			lambdan = 496;
		}
		else if (chosenFilter == 436){
			pasos = 400;
			this.move();
			filter577 = false;
			filter546 = false;
			filter496 = false;
			filter436 = true;
			filter405 = false;
			filter365 = false;
			filter334 = false;
			filter313 = false;
			lambdan = 435.8;
		}
		else if (chosenFilter == 405){
			pasos = 600;
			this.move(); 
			filter577 = false;
			filter546 = false;
			filter496 = false;
			filter436 = false;
			filter405 = true;
			filter365 = false;
			filter334 = false;
			filter313 = false;
			lambdan = 404.7; 
		}
		else if (chosenFilter == 365){
			pasos = 700;
			this.move(); 
			filter577 = false;
			filter546 = false;
			filter496 = false;
			filter436 = false;
			filter405 = false;
			filter365 = true;
			filter334 = false;
			filter313 = false;
			lambdan = 365.2; 
		}
		else if (chosenFilter == 334){
			pasos = 500;
			this.move();
			filter577 = false;
			filter546 = false;
			filter496 = false;
			filter436 = false;
			filter405 = false;
			filter365 = false;
			filter334 = true;
			filter313 = false;
			lambdan = 334.1;
		}
		else if (chosenFilter == 313){
			pasos = 100;
			this.move();
			filter577 = false;
			filter546 = false;
			filter496 = false;
			filter436 = false;
			filter405 = false;
			filter365 = false;
			filter334 = false;
			filter313 = true;
			lambdan = 379.0;
		}
		// Recomputed after the branch so nu and nuThz follow whichever lambdan was set.
		lambda = lambdan * 1E-9;
		nu = cLight/lambda;
		nuThz = nu*1E-12;
		// Turns the last measurement black and refreshes the view so it shows the new filter at
		// once.
		this.clearAcqDisplays();
		_view.update();
	}

	public void move() {

		// The direction level is chosen before pulsing. Pin 2 high means moving to a smaller step
		// count.
		if (pasosAnt > pasos){
			arduino.writeDigital(2,true);
		}
		else{
			arduino.writeDigital(2,false);
		}
		// One high-low pair per step, with no delay between edges.
		for (int i =0; i<Math.abs(pasos - pasosAnt); i++){
			arduino.writeDigital(6, true);
			arduino.writeDigital(6, false);
		}
		// The position is saved before the buffer is cleared, so the next move starts from here.
		pasosAnt = pasos;
		// Emptying the buffer keeps the average from mixing readings taken through the previous
		// filter.
		for (int i =0; i<Nard; i++){
			v[i]=0;
		}
	}

	public void sleep(int _milis) {

		try {
			// An interrupt is swallowed, so the sleep may end early without notice.
			Thread.sleep(_milis);
		} catch (InterruptedException e) {}
	}

	public void resetVoltage() {

		// Holds pin 7 high for 2 s and blocks the calling thread meanwhile.
		arduino.writeDigital(7,true);
		try {
			Thread.sleep(2000);  //Digital output is on for 2 seconds
		} catch (InterruptedException e) {}
		arduino.writeDigital(7,false);
		// The buffer and mean are cleared so instantVoltage restarts from zero after the reset
		// pulse.
		for (int i =0; i<Nard; i++){
			v[i]=0;
		}
		media = 0;
	}

	public void regMeasure() {

		// Both arrays hold 20 entries, so a measure past the 20th of a series is not taken.
		if (numMeasur >= frequencyArray.length) return;
		// The first measurement of a series clears the plot and its traces.
		if (numMeasur == 0) { _clearView(); _view.resetTraces(); }
		// A new point makes the current fit outdated, so the results are hidden until fitCurve
		// runs again.
		if (showFit) { showFit = false; this.update_fitResults(); }
		this.clearAcqDisplays();
		// Rounded to 0.1 nm, 0.001 THz and 0.001 V. For example, 0.41237 V becomes 412.37, then
		// 412, then 0.412.
		wavelengthNmData = Math.round(lambdan*10)/10.0;
		frequencyThzData = Math.round(nuThz*1000)/1000.0;
		voltageData = Math.round(instantVoltage*1000)/1000.0;
		// Frequency is kept unrounded in Hz for the fit; only the voltage is stored rounded.
		frequencyArray[numMeasur]=nu;
		voltageArray[numMeasur]=voltageData;
		// Must run before numMeasur is incremented, because orderArrays treats numMeasur as the
		// index of the new point.
		this.orderArrays();
		acqDisplaysColor = Color.BLUE;
		// The count rises only after sorting, and the registers receive the unsorted pair.
		numMeasur = numMeasur+1;
		((ArrayList<Double>)frequencyReg).add(nu);
		((ArrayList<Double>)voltageReg).add(voltageData);
	}

	public void orderArrays() {

		// One pass suffices when the earlier entries are already sorted. Inserting 2 into
		// [1,3,5,2]: j=1 swaps 3 and 2, then j=2 swaps 5 and 3, giving [1,2,3,5].
		if (numMeasur > 0){
			for (int j = 0; j<numMeasur; j++){
				// Voltages are swapped together with frequencies so each pair stays matched. Equal
				// frequencies are not swapped.
				if (frequencyArray[j] > frequencyArray[numMeasur]){
					double freq = frequencyArray[j];
					frequencyArray[j] = frequencyArray[numMeasur];
					frequencyArray[numMeasur] = freq;
					double voltage = voltageArray[j];
					voltageArray[j] = voltageArray[numMeasur];
					voltageArray[numMeasur] = voltage;
				}
			}
		}
	}

	public void clearAcqDisplays() {

		acqDisplaysColor = Color.BLACK;
	}

	//Linear Regression
	public double[] linReg(double[] xVals, double[] yVals) {

		// Uses the field N, not the array lengths, so only the first N entries count. N must be at
		// least 3 because the errors divide by N-2.
		double sumX = 0, sumX2= 0, sumY=0, sumY2=0, sumXY=0;
		double[] linearFit = new double[7];
		for(int i=0;i<N;i++) {
			sumX+=xVals[i];
			sumX2+= xVals[i]*xVals[i];
			sumY+=yVals[i];
			sumY2+= yVals[i]*yVals[i];
			sumXY+=xVals[i]*yVals[i];
		}
		double xBar = sumX/N;
		double yBar = sumY/N;
		// Equals Σx² − N·x̄², the spread of x about its mean.
		double ssxx = sumX2 +xBar*xBar*N- 2*xBar*sumX;
		double slope = (sumXY - xBar*sumY)/ssxx;
		double intercept = yBar - slope *xBar;
		// The expanded sum of squared residuals, Σ(y − slope·x − intercept)².
		double sse = sumY2 + slope*slope*sumX2 + N*intercept*intercept
		- 2*slope*sumXY
		- 2*intercept*sumY
		+ 2*slope*intercept*sumX;
		double sdSlope= Math.sqrt(sse/(ssxx*(N-2)));
		double sdIntercept= Math.sqrt(((1.0/N)+((xBar*xBar)/ssxx))*sse/(N-2));
		// The Pearson correlation: centred cross-sum over the root of the two centred square sums.
		double RValue = (sumXY-yBar*sumX-xBar*sumY+N*xBar*yBar)/(Math.sqrt((sumX2-2*xBar*sumX+N*xBar*xBar)*(sumY2-2*yBar*sumY+N*yBar*yBar)));
		// Layout: 0 = R, 1 = slope, 2 = slope error, 3 = decimals for the slope error in units of
		// 1e-15, 4 = intercept, 5 = intercept error, 6 = decimals for the intercept error.
		linearFit[0]=RValue;
		linearFit[1]=slope;
		linearFit[2]=sdSlope;
		// A slope error of 2.3E-17 scales to 0.023. Digits 0 and 1 floor to zero and digit 2 gives
		// 2, so two decimals are used.
		linearFit[3]=significantDigits(sdSlope*1E15, 4);
		linearFit[4]=intercept;
		linearFit[5]=sdIntercept;
		linearFit[6]=significantDigits(sdIntercept, 4);
		return linearFit;
	}

	//Fit tools
	public int significantDigits(double number, int startAt)
	  {
		// Returns the first j from 0 to startAt where floor(number·10^j) is nonzero, or startAt if
		// none is. Any number of at least 1 gives 0.
		double intPart = 0;
	    int jIni = 0;
	    do
	      {
	      intPart = (Math.floor(number*Math.pow(10,jIni)));
	      jIni++;
	      }
	    while ((intPart==0)&&(jIni<(startAt+1)));
	    return jIni-1;
	  }

	/**
	 * Only 0 to 4 produce a pattern; other values give an empty string. Every call from fitCurve
	 * passes a result of significantDigits(..., 4), which stays within 0 to 4.
	 */
	public String displayFormat(int sig){
		String format = "";
		switch(sig) {
		  case 0 :
		    format = "0";
		    break; 
		  case 1 :
		    format = "0.0";
		    break; 
		  case 2 :
		    format = "0.00";
		    break; 
		  case 3 :
		    format = "0.000";
		    break;
		  case 4 :
		    format = "0.0000";
		    break;
		}
		return format;
	} 

	public String mScientificFormat (int sig) {
		String format = "";
		switch(sig) {
		  case 0 :
		    format = "0 e-15";
		    break; 
		  case 1 :
		    format = "0.0 e-15";
		    break; 
		  case 2 :
		    format = "0.00 e-15";
		    break; 
		  case 3 :
		    format = "0.000 e-15";
		    break;
		  case 4 :
		    format = "0.0000 e-15";
		    break;
		}
		return format;  
	}

	public String hScientificFormat (int sig) {
		String format = "";
		switch(sig) {
		  case 0 :
		    format = "0 e-34";
		    break; 
		  case 1 :
		    format = "0.0 e-34";
		    break; 
		  case 2 :
		    format = "0.00 e-34";
		    break; 
		  case 3 :
		    format = "0.000 e-34";
		    break;
		  case 4 :
		    format = "0.0000 e-34";
		    break;
		}
		return format;  
	}

	public void fitCurve() {

		// The fit is hidden first, so with fewer than 3 points the old results stay hidden.
		showFit=false;
		this.update_fitResults();
		N = numMeasur;
		if (N>=3) {
			double[] linfit = linReg(frequencyArray,voltageArray);
		  correlationFactor = linfit[0];
		  slopeFormat = mScientificFormat((int)linfit[3]);
		  slope_m = linfit[1];
		  slopeError = linfit[2];
		  interceptFormat = displayFormat((int)linfit[6]);
		  intercept_c = linfit[4];
		  interceptError = linfit[5];	
		  // Endpoints come from indices 0 and N-1, which are the lowest and highest frequencies
		  // only because orderArrays keeps the arrays sorted.
		  double xLowLim = frequencyArray[0]*1E-12;
		  double xHighLim = frequencyArray[N-1]*1E-12;
		  xLine[0]=xLowLim - (xHighLim-xLowLim)/10;
		  xLine[1]=xHighLim + (xHighLim-xLowLim)/10; 
		  // x is in THz and the slope is per Hz, so x is scaled back by 1E12.
		  yLine[0]=slope_m*xLine[0]*1E12 + intercept_c;
		  yLine[1]=slope_m*xLine[1]*1E12 + intercept_c;
		  workFunction = -intercept_c;
		  // The x-intercept in THz: frequency where the fitted voltage is 0, i.e.
		  // −intercept/slope.
		  thresholdFreq = -intercept_c*1E-12/slope_m;
		  // c/(f_THz·1E3) equals c/(f_THz·1E12) metres times 1E9, so the result is in nm.
		  thresholdWav = cLight/(thresholdFreq*1E3);
		  hTheor = 6.62606957E-34;
		  hError = eCharge*slopeError;
		  hError = hError*1E34;
		  // The error sets the decimals. An error of 0.0234 (in 1e-34) gives sig 2, so it becomes
		  // 0.02, and hExp 6.4789 becomes 6.48 with the same decimals.
		  int sig = significantDigits(hError, 4);
		  hError = Math.round(hError*Math.pow(10,sig))/Math.pow(10,sig);
		  hError = hError*1E-34;
		  hExp = eCharge*slope_m;
		  hExp = hExp*1E34;
		  hExp = Math.round(hExp*Math.pow(10,sig))/Math.pow(10,sig);
		  hExp = hExp*1E-34; 
		  hFormat = hScientificFormat(sig);
		  // Absolute gap between measured and reference h. The display hook scales it by 1E34.
		  theorExpComp = Math.abs(hExp-hTheor);
		  showFit=true;
		  this.update_fitResults();
		}
	}

	public void update_fitResults() {

		// The shown pair is black and blue; the hidden pair is the light shade and white.
		if (showFit) {fitResultsColor_R1 = Color.BLACK; fitResultsColor_R2 = Color.BLUE;	}
		else {fitResultsColor_R1 = new Color(228,238,238,255); fitResultsColor_R2 = Color.WHITE;}
	}

	// **************************************************
	// Methods for the View control
	// **************************************************

	/** This method is executed when the user presses the element called 'SaveGraph' */
	public void _method_for_SaveGraph_action() {

			// The argument order is image name, then the view element to capture.
			this._saveImage("DiffSim_graph", "mainGraph");
	}

	/** This method is executed when the user presses the element called 'Español' */
	public void _method_for_Español_action() {

		_view.setLocale("es");
	}

	/** This method is executed when the user presses the element called 'English' */
	public void _method_for_English_action() {

		_view.setLocale("en");
	}

	/** This method is executed when the user presses the element called 'filter650Button' */
	public void _method_for_filter650Button_action() {

		// Each filter button only sets a wavelength code. select_filter moves the wheel and
		// updates the values.
		chosenFilter = 577;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter577Button' */
	public void _method_for_filter577Button_action() {

		chosenFilter = 546;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter546Button' */
	public void _method_for_filter546Button_action() {

		chosenFilter = 496;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter436Button' */
	public void _method_for_filter436Button_action() {

		chosenFilter = 436;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter405Button' */
	public void _method_for_filter405Button_action() {

		chosenFilter = 405;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter313Button' */
	public void _method_for_filter313Button_action() {

		chosenFilter = 313;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter365Button' */
	public void _method_for_filter365Button_action() {

		chosenFilter = 365;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'filter334Button' */
	public void _method_for_filter334Button_action() {

		chosenFilter = 334;
		this.select_filter();
	}

	/** This method is executed when the user presses the element called 'resetCtrlButton' */
	public void _method_for_resetCtrlButton_action() {

		this.resetVoltage();

	}

	/** This method is executed when the user presses the element called 'measureAcqButton' */
	public void _method_for_measureAcqButton_action() {

		this.regMeasure();
	}

	/** This method is executed when the user presses the element called 'Remote' */
	public void _method_for_Remote_action() {

		// Closes the adapter without stopping the step loop, which reads from it.
		arduino.close();

	}

	/** Tells whether the element called 'buttonMainGrph' is enabled */
	public boolean _method_for_buttonMainGrph_enabled() { return (numMeasur >= 3); }
	
	/** This method is executed when the user presses the element called 'buttonMainGrph' */
	public void _method_for_buttonMainGrph_action() {

		// Fitting still needs three points; fitCurve checks this itself, apart from the button's
		// enabled test.
		this.fitCurve();
	}

	/** This method is executed by SEVERAL elements in order to update the variable:  _view.m_fitGrphDisplay.value */
	public double _method_for_m_fitGrphDisplay_variable() {

		// Scaled so the number shown pairs with the e-15 suffix in slopeFormat.
		return slope_m*1E15 ;
	}

	/** This method is executed by SEVERAL elements in order to update the variable:  _view.hPlanckGrphDisplay.value */
	public double _method_for_hPlanckGrphDisplay_variable() {

		// Scaled by 1E34 to pair with the e-34 suffix in hFormat. The same scaling applies to
		// hError and the comparison.
		return hExp*1E34 ;
	}

	/** This method is executed by SEVERAL elements in order to update the variable:  _view.hErrorGrphDisplay.value */
	public double _method_for_hErrorGrphDisplay_variable() {

		return hError*1E34 ;
	}

	/** This method is executed by SEVERAL elements in order to update the variable:  _view.hComparisonGrphDisplay.value */
	public double _method_for_hComparisonGrphDisplay_variable() {

		return theorExpComp*1E34 ;
	}

	/** This method is executed by SEVERAL elements in order to update the variable:  _view.dataTable.input */
	public double[] _method_for_dataTable_input() {

		// Builds a new row each call from the last rounded measurement.
		double[] dTvector = new double[3];
		dTvector[0] = wavelengthNmData;
		dTvector[1] = frequencyThzData;
		dTvector[2] = voltageData;
		return dTvector;
	}
}
