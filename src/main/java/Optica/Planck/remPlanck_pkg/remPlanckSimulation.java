/*
 * Connects a remPlanck model to its remPlanckView inside the EJS Simulation framework, then sets
 * the frame rate, steps per display, playback and language. The constructor links model,
 * simulation and view in both directions. It resets the model and starts autoplay, rebuilds the
 * description panel, and then applies a locale. Applying the locale runs setViewLocale, which
 * pushes translated texts, sizes, images and number formats into named view elements. initMoodle
 * opens a Moodle link only when the applet supplies a full set of parameters. The single window
 * "ventana" is reported both as the window list and as the main window.
 */
package Optica.Planck.remPlanck_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class remPlanckSimulation extends Simulation {

	/**
	 * _view names the view to build, _frame is handed on to the view, and _haveControl only
	 * chooses the order of reset and autoplay below.
	 */
	public remPlanckSimulation(remPlanck _model, String _view, Frame _frame, URL _codebase, boolean _haveControl) {
		videoUtil = new VideoUtil();
		try {
			// System.getProperty can throw a SecurityException under a restrictive security
			// manager, so any failure while reading "osp_ejs" falls back to not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
		}
		catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// The model, the simulation and the view are cross-linked before reset runs, so model code
		// can reach both. mMainView keeps a typed reference that setViewLocale needs later.
		_model._simulation = this;
		mMainView = _model._view = new remPlanckView(this, _view, _frame);
		setView(_model._view);
		// In applet mode the "ventana" window is captured by the applet, so its name must match
		// getWindowsList and getMainWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"ventana");
		// The display refreshes at 20 frames per second, and the model decides how many steps run
		// between refreshes.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call reset and turn on autoplay. The only difference is whether autoplay
		// is already on when reset runs: it is on for a controlling client and off otherwise.
		if (_haveControl) {
			setAutoplay(true);
			reset ();
		}
		else {
			reset ();
			setAutoplay(true);
		}
			// The description panel is rebuilt after reset. An applet "locale" parameter, when
			// present, picks the language. Otherwise the current locale item is applied again, so
			// that setViewLocale runs at least once and the translated view texts are set.
			recreateDescriptionPanel();
			// find request for language
			if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) 
					setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
			else setLocaleItem(getLocaleItem(), false); // make sure changes to be applied.
	}
	/**
	 * A new single-entry list is built on each call, so a caller that changes it does not affect
	 * later calls.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("ventana");
		return list;
	}
	/**
	 * This name must stay the same as the one entry in getWindowsList and the window captured in
	 * the constructor.
	 */
	public String getMainWindow() {return "ventana";}
	
	/**
	 * mMainView is assigned in the constructor before setLocaleItem is called there, so
	 * setViewLocale never sees it as null during construction.
	 */
	private  remPlanckView mMainView; 
	/**
	 * Each translateString lookup uses a key of the form "View.<element>.<property>". When no
	 * translation is found, the second argument is the default, and each default is wrapped in its
	 * own double quotes. setProperty returns the element, so several properties of one element can
	 * be chained.
	 */
	@Override
	protected void setViewLocale() {
		// The window size default "850,652" is a width and height pair in one string. It is
		// translated like any text, so a locale can change the layout size.
		mMainView. getConfigurableElement ("ventana"). setProperty ("title", translateString("View.ventana.title", "\"ventana\""))
			  . setProperty ("size", translateString("View.ventana.size", "\"850,652\""));
		mMainView. getConfigurableElement ("MenuBar"). setProperty ("size", translateString("View.MenuBar.size", "\"680,20\""));
		mMainView. getConfigurableElement ("SaveFiles"). setProperty ("text", translateString("View.SaveFiles.text", "\"Save Files\""));
		mMainView. getConfigurableElement ("SaveGraph"). setProperty ("text", translateString("View.SaveGraph.text", "\"Save graph\""))
			  . setProperty ("image", translateString("View.SaveGraph.image", "\"./figs/PlottingPanel.gif\""));
		mMainView. getConfigurableElement ("Language"). setProperty ("text", translateString("View.Language.text", "\"Language\""));
		mMainView. getConfigurableElement ("Español"). setProperty ("text", translateString("View.Español.text", "\"Español\""))
			  . setProperty ("image", translateString("View.Español.image", "\"./figs/flag_es.GIF\""));
		mMainView. getConfigurableElement ("English"). setProperty ("text", translateString("View.English.text", "\"English\""))
			  . setProperty ("image", translateString("View.English.image", "\"./figs/flag_en.GIF\""));
		// The tab titles are a single comma-separated string, so "Control & Data
		// acquisition,Graph,Data" names three tabs in order. A translation must keep the same
		// count and order.
		mMainView. getConfigurableElement ("divider"). setProperty ("tabTitles", translateString("View.divider.tabTitles", "\"Control & Data acquisition,Graph,Data\""));
		mMainView. getConfigurableElement ("controlPanel");
		mMainView. getConfigurableElement ("leftCtrlPanel");
		mMainView. getConfigurableElement ("wavelengthCtrlPanel");
		mMainView. getConfigurableElement ("wlengthCtrlTitlePanel");
		mMainView. getConfigurableElement ("wlengthCtrlTitle"). setProperty ("text", translateString("View.wlengthCtrlTitle.text", "\"Wavelength Selection (nm):\""));
		mMainView. getConfigurableElement ("wlengthCtrlUnderline"). setProperty ("text", translateString("View.wlengthCtrlUnderline.text", "\"_________________________________________________________________\""));
		mMainView. getConfigurableElement ("panelDibujo"). setProperty ("size", translateString("View.panelDibujo.size", "\"1,200\""));
		mMainView. getConfigurableElement ("imagen"). setProperty ("imageFile", translateString("View.imagen.imageFile", "\"./figs/luz_visible.jpg\""));
		mMainView. getConfigurableElement ("flecha");
		mMainView. getConfigurableElement ("filtersCtrlSubpanel");
		mMainView. getConfigurableElement ("filter650Panel");
		mMainView. getConfigurableElement ("filter650Button");
		mMainView. getConfigurableElement ("filter650Label"). setProperty ("text", translateString("View.filter650Label.text", "\" 577.0 \""));
		mMainView. getConfigurableElement ("filter577Panel");
		mMainView. getConfigurableElement ("filter577Button");
		mMainView. getConfigurableElement ("filter577Label"). setProperty ("text", translateString("View.filter577Label.text", "\" 546.1 \""));
		mMainView. getConfigurableElement ("filter546Panel");
		mMainView. getConfigurableElement ("filter546Button");
		mMainView. getConfigurableElement ("filter546Label"). setProperty ("text", translateString("View.filter546Label.text", "\" 496.0 \""));
		mMainView. getConfigurableElement ("filter436Panel");
		mMainView. getConfigurableElement ("filter436Button");
		mMainView. getConfigurableElement ("filter436Label"). setProperty ("text", translateString("View.filter436Label.text", "\" 435.8 \""));
		mMainView. getConfigurableElement ("filter405Panel");
		mMainView. getConfigurableElement ("filter405Button");
		mMainView. getConfigurableElement ("filter405Label"). setProperty ("text", translateString("View.filter405Label.text", "\" 404.7 \""));
		mMainView. getConfigurableElement ("filter313Panel");
		mMainView. getConfigurableElement ("filter313Button");
		mMainView. getConfigurableElement ("filter313Label"). setProperty ("text", translateString("View.filter313Label.text", "\" 379.0 \""));
		mMainView. getConfigurableElement ("filter365Panel");
		mMainView. getConfigurableElement ("filter365Button");
		mMainView. getConfigurableElement ("filter365Label"). setProperty ("text", translateString("View.filter365Label.text", "\" 365.2 \""));
		mMainView. getConfigurableElement ("filter334Panel");
		mMainView. getConfigurableElement ("filter334Button");
		mMainView. getConfigurableElement ("filter334Label"). setProperty ("text", translateString("View.filter334Label.text", "\" 334.1 \""));
		mMainView. getConfigurableElement ("resetCtrlButton"). setProperty ("text", translateString("View.resetCtrlButton.text", "\"RESET VOLTAGE\""));
		mMainView. getConfigurableElement ("acqPanel");
		mMainView. getConfigurableElement ("voltageAcqPanel");
		mMainView. getConfigurableElement ("voltageAcqTitle"). setProperty ("text", translateString("View.voltageAcqTitle.text", "\"Voltage measure (V):\""));
		// The display format is a pattern with three decimal places, wrapped in fixed "V =" and
		// "V" text.
		mMainView. getConfigurableElement ("voltageAcqDisplay"). setProperty ("format", translateString("View.voltageAcqDisplay.format", "\"    V = 0.000 V\""));
		mMainView. getConfigurableElement ("measureAcqPanel");
		mMainView. getConfigurableElement ("measureAcqButton"). setProperty ("text", translateString("View.measureAcqButton.text", "\"TAKE MEASURE\""));
		mMainView. getConfigurableElement ("measureAcqTitle"). setProperty ("text", translateString("View.measureAcqTitle.text", "\"  Acquired data:\""));
		mMainView. getConfigurableElement ("measureAcqDisplaysSubpanel");
		mMainView. getConfigurableElement ("measureAcqDisplay1Panel");
		mMainView. getConfigurableElement ("measureAcqLabel1"). setProperty ("text", translateString("View.measureAcqLabel1.text", "\"  Wavelength (nm):\""));
		// The acquired wavelength is shown with one decimal place and the voltage with three,
		// matching the precision of the filter labels above.
		mMainView. getConfigurableElement ("measureAcqDisplay1"). setProperty ("format", translateString("View.measureAcqDisplay1.format", "\"0.0\""));
		mMainView. getConfigurableElement ("measureAcqDisplay2Panel");
		mMainView. getConfigurableElement ("measureAcqLabel2"). setProperty ("text", translateString("View.measureAcqLabel2.text", "\"  Voltage (V): \""));
		mMainView. getConfigurableElement ("measureAcqDisplay2"). setProperty ("format", translateString("View.measureAcqDisplay2.format", "\"0.000\""));
		mMainView. getConfigurableElement ("disconnectPanel");
		mMainView. getConfigurableElement ("Remote"). setProperty ("text", translateString("View.Remote.text", "\"Disconnect\""))
			  . setProperty ("image", translateString("View.Remote.image", "\"./figs/j2ee_rmi.gif\""));
		mMainView. getConfigurableElement ("drawingAcqPanel");
		mMainView. getConfigurableElement ("basicWebCam");
		mMainView. getConfigurableElement ("graphPanel");
		mMainView. getConfigurableElement ("leftGrphPanel");
		mMainView. getConfigurableElement ("equationsPanel");
		mMainView. getConfigurableElement ("titleGrphLabel"). setProperty ("text", translateString("View.titleGrphLabel.text", "\"  Photoelectric Effect: \""));
		mMainView. getConfigurableElement ("drawPanel");
		mMainView. getConfigurableElement ("equationsImage"). setProperty ("imageFile", translateString("View.equationsImage.imageFile", "\"./figs/mathEcs.jpg\""));
		mMainView. getConfigurableElement ("buttonPanel");
		mMainView. getConfigurableElement ("buttonMainGrph"). setProperty ("text", translateString("View.buttonMainGrph.text", "\"Calculate Fit Curve\""));
		mMainView. getConfigurableElement ("resultsGrphPanel");
		mMainView. getConfigurableElement ("fit_equationGrphLabel"). setProperty ("text", translateString("View.fit_equationGrphLabel.text", "\" Fit curve:\""));
		mMainView. getConfigurableElement ("fit_equationGrphDisplay");
		mMainView. getConfigurableElement ("N_measurGrphLabel"). setProperty ("text", translateString("View.N_measurGrphLabel.text", "\" Nº of data:\""));
		// The pattern "0" shows the number of data points as a whole number.
		mMainView. getConfigurableElement ("N_measurGrphDisplay"). setProperty ("format", translateString("View.N_measurGrphDisplay.format", "\"0\""));
		mMainView. getConfigurableElement ("m_fitGrphLabel"). setProperty ("text", translateString("View.m_fitGrphLabel.text", "\" Obtained value of  m (V s): \""));
		mMainView. getConfigurableElement ("m_fitGrphDisplay");
		mMainView. getConfigurableElement ("c_fitGrphLabel"). setProperty ("text", translateString("View.c_fitGrphLabel.text", "\" Obtained value of  c (V): \""));
		mMainView. getConfigurableElement ("c_fitGrphDisplay");
		mMainView. getConfigurableElement ("workFunctionGrphLabel"). setProperty ("text", translateString("View.workFunctionGrphLabel.text", "\" Work function, Wo (eV):\""));
		mMainView. getConfigurableElement ("workFunctionGrphDisplay");
		mMainView. getConfigurableElement ("nuThresholdGrphLabel"). setProperty ("text", translateString("View.nuThresholdGrphLabel.text", "\" Threshold frequency (THz): \""));
		mMainView. getConfigurableElement ("nuThresholdGrphDisplay");
		mMainView. getConfigurableElement ("lambdaThresholdGrphLabel"). setProperty ("text", translateString("View.lambdaThresholdGrphLabel.text", "\" Threshold wavelength (nm): \""));
		mMainView. getConfigurableElement ("lambdaThresholdGrphDisplay2");
		mMainView. getConfigurableElement ("hPlanckGrphLabel"). setProperty ("text", translateString("View.hPlanckGrphLabel.text", "\" Planck constant, h (eV s): \""));
		mMainView. getConfigurableElement ("hPlanckGrphDisplay");
		mMainView. getConfigurableElement ("hErrorGrphLabel"). setProperty ("text", translateString("View.hErrorGrphLabel.text", "\" Absolute error of h (eV s)\""));
		mMainView. getConfigurableElement ("hErrorGrphDisplay");
		mMainView. getConfigurableElement ("hComparisonGrphLabels");
		mMainView. getConfigurableElement ("hComparisonLabel1"). setProperty ("text", translateString("View.hComparisonLabel1.text", "\" Diff. between h(exp) and\""));
		mMainView. getConfigurableElement ("hComparisonLabel2"). setProperty ("text", translateString("View.hComparisonLabel2.text", "\" the theoretical value (eV s):\""));
		mMainView. getConfigurableElement ("hComparisonGrphDisplay");
		// The graph title and both axis titles are set in one chain. The x axis is frequency in
		// THz and the y axis is stopping voltage in volts.
		mMainView. getConfigurableElement ("mainGraph"). setProperty ("title", translateString("View.mainGraph.title", "\"Graph: Experimental Determination of the Planck's Constant\""))
			  . setProperty ("titleX", translateString("View.mainGraph.titleX", "\"Frequency (THz)\""))
			  . setProperty ("titleY", translateString("View.mainGraph.titleY", "\"Stopping Voltage (V)\""));
		mMainView. getConfigurableElement ("fitCurve");
		mMainView. getConfigurableElement ("directExpGraph");
		mMainView. getConfigurableElement ("dataPanel");
		// The column names split on commas into four headers, and the single columnFormat pattern,
		// three decimals, is given for the table's numeric cells.
		mMainView. getConfigurableElement ("dataTable"). setProperty ("columnNames", translateString("View.dataTable.columnNames", "\"row #,Wavelegth (nm),Frequency (THz),Stopping Voltage (V)\""))
			  . setProperty ("columnFormat", translateString("View.dataTable.columnFormat", "\"0.000\""));
		// The base class is called only after every element above has received its translated
		// values.
		super.setViewLocale ();
	}
	/**
	 * Returns whatever applet the base class gives, possibly null. A MoodleConnection is assigned
	 * to moodle only when all six applet parameters are present. If any one is missing, this
	 * method leaves moodle unchanged.
	 */
	public LauncherApplet initMoodle () { // connect to Moodle when all required parameters are given
		LauncherApplet applet = super.initMoodle ();
		if (applet != null) {
			if (applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null && 
				applet.getParameter("user_id") != null && applet.getParameter("context_id") != null &&
				applet.getParameter("language") != null && applet.getParameter("username") != null)					
				moodle = new MoodleConnection (applet, this);
		}
		// The applet is returned whether or not a Moodle connection was made, so callers cannot
		// use the return value to tell if the link was set up.
		return applet;
	}
}
