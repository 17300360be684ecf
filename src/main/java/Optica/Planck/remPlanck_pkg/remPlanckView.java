/*
 * Builds the Swing window of a photoelectric-effect measurement and keeps its widgets and the
 * remPlanck model in step. The constructor links the view to the simulation and model, builds
 * every element on the event-dispatch thread, and then registers a listener for each model
 * variable the view exchanges. Data moves both ways by name: read copies a widget's value into the
 * matching model field, and propagateValues pushes model fields back to the widgets. A
 * per-variable flag, cleared by blockVariable and set again by read or reset, decides whether
 * propagateValues may overwrite that variable.
 */
package Optica.Planck.remPlanck_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlBasicWebCam2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlMenuItem;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTextField;

/** 
 * Adapter for view 'remPlanckView'
 */
class remPlanckView extends EjsControl implements View {
/** 
 * Simulation object of the adapter
 */
  private remPlanckSimulation _simulation = null;
/** 
 * Model object of the adapter
 */
  private remPlanck _model = null;
/** 
 * Model element 'ventana' for variable ventana
 */
  public java.awt.Component ventana;
/** 
 * Model element 'MenuBar' for variable MenuBar
 */
  public javax.swing.JMenuBar MenuBar;
/** 
 * Model element 'SaveFiles' for variable SaveFiles
 */
  public javax.swing.JMenu SaveFiles;
/** 
 * Model element 'SaveGraph' for variable SaveGraph
 */
  public javax.swing.JMenuItem SaveGraph;
/** 
 * Model element 'Language' for variable Language
 */
  public javax.swing.JMenu Language;
/** 
 * Model element 'Español' for variable Español
 */
  public javax.swing.JMenuItem Español;
/** 
 * Model element 'English' for variable English
 */
  public javax.swing.JMenuItem English;
/** 
 * Model element 'divider' for variable divider
 */
  public javax.swing.JTabbedPane divider;
/** 
 * Model element 'controlPanel' for variable controlPanel
 */
  public javax.swing.JPanel controlPanel;
/** 
 * Model element 'leftCtrlPanel' for variable leftCtrlPanel
 */
  public javax.swing.JPanel leftCtrlPanel;
/** 
 * Model element 'wavelengthCtrlPanel' for variable wavelengthCtrlPanel
 */
  public javax.swing.JPanel wavelengthCtrlPanel;
/** 
 * Model element 'wlengthCtrlTitlePanel' for variable wlengthCtrlTitlePanel
 */
  public javax.swing.JPanel wlengthCtrlTitlePanel;
/** 
 * Model element 'wlengthCtrlTitle' for variable wlengthCtrlTitle
 */
  public javax.swing.JLabel wlengthCtrlTitle;
/** 
 * Model element 'wlengthCtrlUnderline' for variable wlengthCtrlUnderline
 */
  public javax.swing.JLabel wlengthCtrlUnderline;
/** 
 * Model element 'panelDibujo' for variable panelDibujo
 */
  public org.opensourcephysics.drawing2d.DrawingPanel2D panelDibujo;
/** 
 * Model element 'imagen' for variable imagen
 */
  public org.opensourcephysics.drawing2d.ElementImage imagen;
/** 
 * Model element 'flecha' for variable flecha
 */
  public org.opensourcephysics.drawing2d.ElementArrow flecha;
/** 
 * Model element 'filtersCtrlSubpanel' for variable filtersCtrlSubpanel
 */
  public javax.swing.JPanel filtersCtrlSubpanel;
/** 
 * Model element 'filter650Panel' for variable filter650Panel
 */
  public javax.swing.JPanel filter650Panel;
/** 
 * Model element 'filter650Button' for variable filter650Button
 */
  public javax.swing.JRadioButton filter650Button;
/** 
 * Model element 'filter650Label' for variable filter650Label
 */
  public javax.swing.JLabel filter650Label;
/** 
 * Model element 'filter577Panel' for variable filter577Panel
 */
  public javax.swing.JPanel filter577Panel;
/** 
 * Model element 'filter577Button' for variable filter577Button
 */
  public javax.swing.JRadioButton filter577Button;
/** 
 * Model element 'filter577Label' for variable filter577Label
 */
  public javax.swing.JLabel filter577Label;
/** 
 * Model element 'filter546Panel' for variable filter546Panel
 */
  public javax.swing.JPanel filter546Panel;
/** 
 * Model element 'filter546Button' for variable filter546Button
 */
  public javax.swing.JRadioButton filter546Button;
/** 
 * Model element 'filter546Label' for variable filter546Label
 */
  public javax.swing.JLabel filter546Label;
/** 
 * Model element 'filter436Panel' for variable filter436Panel
 */
  public javax.swing.JPanel filter436Panel;
/** 
 * Model element 'filter436Button' for variable filter436Button
 */
  public javax.swing.JRadioButton filter436Button;
/** 
 * Model element 'filter436Label' for variable filter436Label
 */
  public javax.swing.JLabel filter436Label;
/** 
 * Model element 'filter405Panel' for variable filter405Panel
 */
  public javax.swing.JPanel filter405Panel;
/** 
 * Model element 'filter405Button' for variable filter405Button
 */
  public javax.swing.JRadioButton filter405Button;
/** 
 * Model element 'filter405Label' for variable filter405Label
 */
  public javax.swing.JLabel filter405Label;
/** 
 * Model element 'filter313Panel' for variable filter313Panel
 */
  public javax.swing.JPanel filter313Panel;
/** 
 * Model element 'filter313Button' for variable filter313Button
 */
  public javax.swing.JRadioButton filter313Button;
/** 
 * Model element 'filter313Label' for variable filter313Label
 */
  public javax.swing.JLabel filter313Label;
/** 
 * Model element 'filter365Panel' for variable filter365Panel
 */
  public javax.swing.JPanel filter365Panel;
/** 
 * Model element 'filter365Button' for variable filter365Button
 */
  public javax.swing.JRadioButton filter365Button;
/** 
 * Model element 'filter365Label' for variable filter365Label
 */
  public javax.swing.JLabel filter365Label;
/** 
 * Model element 'filter334Panel' for variable filter334Panel
 */
  public javax.swing.JPanel filter334Panel;
/** 
 * Model element 'filter334Button' for variable filter334Button
 */
  public javax.swing.JRadioButton filter334Button;
/** 
 * Model element 'filter334Label' for variable filter334Label
 */
  public javax.swing.JLabel filter334Label;
/** 
 * Model element 'resetCtrlButton' for variable resetCtrlButton
 */
  public javax.swing.JButton resetCtrlButton;
/** 
 * Model element 'acqPanel' for variable acqPanel
 */
  public javax.swing.JPanel acqPanel;
/** 
 * Model element 'voltageAcqPanel' for variable voltageAcqPanel
 */
  public javax.swing.JPanel voltageAcqPanel;
/** 
 * Model element 'voltageAcqTitle' for variable voltageAcqTitle
 */
  public javax.swing.JLabel voltageAcqTitle;
/** 
 * Model element 'voltageAcqDisplay' for variable voltageAcqDisplay
 */
  public javax.swing.JTextField voltageAcqDisplay;
/** 
 * Model element 'measureAcqPanel' for variable measureAcqPanel
 */
  public javax.swing.JPanel measureAcqPanel;
/** 
 * Model element 'measureAcqButton' for variable measureAcqButton
 */
  public javax.swing.JButton measureAcqButton;
/** 
 * Model element 'measureAcqTitle' for variable measureAcqTitle
 */
  public javax.swing.JLabel measureAcqTitle;
/** 
 * Model element 'measureAcqDisplaysSubpanel' for variable measureAcqDisplaysSubpanel
 */
  public javax.swing.JPanel measureAcqDisplaysSubpanel;
/** 
 * Model element 'measureAcqDisplay1Panel' for variable measureAcqDisplay1Panel
 */
  public javax.swing.JPanel measureAcqDisplay1Panel;
/** 
 * Model element 'measureAcqLabel1' for variable measureAcqLabel1
 */
  public javax.swing.JLabel measureAcqLabel1;
/** 
 * Model element 'measureAcqDisplay1' for variable measureAcqDisplay1
 */
  public javax.swing.JTextField measureAcqDisplay1;
/** 
 * Model element 'measureAcqDisplay2Panel' for variable measureAcqDisplay2Panel
 */
  public javax.swing.JPanel measureAcqDisplay2Panel;
/** 
 * Model element 'measureAcqLabel2' for variable measureAcqLabel2
 */
  public javax.swing.JLabel measureAcqLabel2;
/** 
 * Model element 'measureAcqDisplay2' for variable measureAcqDisplay2
 */
  public javax.swing.JTextField measureAcqDisplay2;
/** 
 * Model element 'disconnectPanel' for variable disconnectPanel
 */
  public javax.swing.JPanel disconnectPanel;
/** 
 * Model element 'Remote' for variable Remote
 */
  public javax.swing.JButton Remote;
/** 
 * Model element 'drawingAcqPanel' for variable drawingAcqPanel
 */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingAcqPanel;
/** 
 * Model element 'basicWebCam' for variable basicWebCam
 */
  public org.colos.ejs.library.utils.WebCamElement basicWebCam;
/** 
 * Model element 'graphPanel' for variable graphPanel
 */
  public javax.swing.JPanel graphPanel;
/** 
 * Model element 'leftGrphPanel' for variable leftGrphPanel
 */
  public javax.swing.JPanel leftGrphPanel;
/** 
 * Model element 'equationsPanel' for variable equationsPanel
 */
  public javax.swing.JPanel equationsPanel;
/** 
 * Model element 'titleGrphLabel' for variable titleGrphLabel
 */
  public javax.swing.JLabel titleGrphLabel;
/** 
 * Model element 'drawPanel' for variable drawPanel
 */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawPanel;
/** 
 * Model element 'equationsImage' for variable equationsImage
 */
  public org.opensourcephysics.drawing2d.ElementImage equationsImage;
/** 
 * Model element 'buttonPanel' for variable buttonPanel
 */
  public javax.swing.JPanel buttonPanel;
/** 
 * Model element 'buttonMainGrph' for variable buttonMainGrph
 */
  public javax.swing.JButton buttonMainGrph;
/** 
 * Model element 'resultsGrphPanel' for variable resultsGrphPanel
 */
  public javax.swing.JPanel resultsGrphPanel;
/** 
 * Model element 'fit_equationGrphLabel' for variable fit_equationGrphLabel
 */
  public javax.swing.JLabel fit_equationGrphLabel;
/** 
 * Model element 'fit_equationGrphDisplay' for variable fit_equationGrphDisplay
 */
  public javax.swing.JTextField fit_equationGrphDisplay;
/** 
 * Model element 'N_measurGrphLabel' for variable N_measurGrphLabel
 */
  public javax.swing.JLabel N_measurGrphLabel;
/** 
 * Model element 'N_measurGrphDisplay' for variable N_measurGrphDisplay
 */
  public javax.swing.JTextField N_measurGrphDisplay;
/** 
 * Model element 'm_fitGrphLabel' for variable m_fitGrphLabel
 */
  public javax.swing.JLabel m_fitGrphLabel;
/** 
 * Model element 'm_fitGrphDisplay' for variable m_fitGrphDisplay
 */
  public javax.swing.JTextField m_fitGrphDisplay;
/** 
 * Model element 'c_fitGrphLabel' for variable c_fitGrphLabel
 */
  public javax.swing.JLabel c_fitGrphLabel;
/** 
 * Model element 'c_fitGrphDisplay' for variable c_fitGrphDisplay
 */
  public javax.swing.JTextField c_fitGrphDisplay;
/** 
 * Model element 'workFunctionGrphLabel' for variable workFunctionGrphLabel
 */
  public javax.swing.JLabel workFunctionGrphLabel;
/** 
 * Model element 'workFunctionGrphDisplay' for variable workFunctionGrphDisplay
 */
  public javax.swing.JTextField workFunctionGrphDisplay;
/** 
 * Model element 'nuThresholdGrphLabel' for variable nuThresholdGrphLabel
 */
  public javax.swing.JLabel nuThresholdGrphLabel;
/** 
 * Model element 'nuThresholdGrphDisplay' for variable nuThresholdGrphDisplay
 */
  public javax.swing.JTextField nuThresholdGrphDisplay;
/** 
 * Model element 'lambdaThresholdGrphLabel' for variable lambdaThresholdGrphLabel
 */
  public javax.swing.JLabel lambdaThresholdGrphLabel;
/** 
 * Model element 'lambdaThresholdGrphDisplay2' for variable lambdaThresholdGrphDisplay2
 */
  public javax.swing.JTextField lambdaThresholdGrphDisplay2;
/** 
 * Model element 'hPlanckGrphLabel' for variable hPlanckGrphLabel
 */
  public javax.swing.JLabel hPlanckGrphLabel;
/** 
 * Model element 'hPlanckGrphDisplay' for variable hPlanckGrphDisplay
 */
  public javax.swing.JTextField hPlanckGrphDisplay;
/** 
 * Model element 'hErrorGrphLabel' for variable hErrorGrphLabel
 */
  public javax.swing.JLabel hErrorGrphLabel;
/** 
 * Model element 'hErrorGrphDisplay' for variable hErrorGrphDisplay
 */
  public javax.swing.JTextField hErrorGrphDisplay;
/** 
 * Model element 'hComparisonGrphLabels' for variable hComparisonGrphLabels
 */
  public javax.swing.JPanel hComparisonGrphLabels;
/** 
 * Model element 'hComparisonLabel1' for variable hComparisonLabel1
 */
  public javax.swing.JLabel hComparisonLabel1;
/** 
 * Model element 'hComparisonLabel2' for variable hComparisonLabel2
 */
  public javax.swing.JLabel hComparisonLabel2;
/** 
 * Model element 'hComparisonGrphDisplay' for variable hComparisonGrphDisplay
 */
  public javax.swing.JTextField hComparisonGrphDisplay;
/** 
 * Model element 'mainGraph' for variable mainGraph
 */
  public org.opensourcephysics.drawing2d.PlottingPanel2D mainGraph;
/** 
 * Model element 'fitCurve' for variable fitCurve
 */
  public org.opensourcephysics.displayejs.InteractiveTrace fitCurve;
/** 
 * Model element 'directExpGraph' for variable directExpGraph
 */
  public org.opensourcephysics.displayejs.InteractiveTrace directExpGraph;
/** 
 * Model element 'dataPanel' for variable dataPanel
 */
  public javax.swing.JPanel dataPanel;
/** 
 * Model element 'dataTable' for variable dataTable
 */
  public org.opensourcephysics.display.DataPanel dataTable;
/** 
 * Flag for change of value in _model.filter577
 */
  private boolean __filter577_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter546
 */
  private boolean __filter546_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter496
 */
  private boolean __filter496_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter436
 */
  private boolean __filter436_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter405
 */
  private boolean __filter405_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter365
 */
  private boolean __filter365_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter334
 */
  private boolean __filter334_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.filter313
 */
  private boolean __filter313_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.chosenFilter
 */
  private boolean __chosenFilter_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.cLight
 */
  private boolean __cLight_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.lambdan
 */
  private boolean __lambdan_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.lambda
 */
  private boolean __lambda_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.nu
 */
  private boolean __nu_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.nuThz
 */
  private boolean __nuThz_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.instantVoltage
 */
  private boolean __instantVoltage_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.numMeasur
 */
  private boolean __numMeasur_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.wavelengthNmData
 */
  private boolean __wavelengthNmData_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.frequencyThzData
 */
  private boolean __frequencyThzData_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.voltageData
 */
  private boolean __voltageData_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.frequencyArray
 */
  private boolean __frequencyArray_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.voltageArray
 */
  private boolean __voltageArray_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.acqDisplaysColor
 */
  private boolean __acqDisplaysColor_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.frequencyReg
 */
  private boolean __frequencyReg_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.voltageReg
 */
  private boolean __voltageReg_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.connected
 */
  private boolean __connected_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.N
 */
  private boolean __N_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.correlationFactor
 */
  private boolean __correlationFactor_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.slopeFormat
 */
  private boolean __slopeFormat_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.slope_m
 */
  private boolean __slope_m_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.slopeError
 */
  private boolean __slopeError_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.interceptFormat
 */
  private boolean __interceptFormat_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.intercept_c
 */
  private boolean __intercept_c_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.interceptError
 */
  private boolean __interceptError_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.showFit
 */
  private boolean __showFit_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.xLine
 */
  private boolean __xLine_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.yLine
 */
  private boolean __yLine_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.eCharge
 */
  private boolean __eCharge_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.workFunction
 */
  private boolean __workFunction_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.thresholdFreq
 */
  private boolean __thresholdFreq_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.thresholdWav
 */
  private boolean __thresholdWav_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.hTheor
 */
  private boolean __hTheor_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.hExp
 */
  private boolean __hExp_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.hError
 */
  private boolean __hError_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.hFormat
 */
  private boolean __hFormat_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.theorExpComp
 */
  private boolean __theorExpComp_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.fitResultsColor_R1
 */
  private boolean __fitResultsColor_R1_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.fitResultsColor_R2
 */
  private boolean __fitResultsColor_R2_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.pasos
 */
  private boolean __pasos_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.pasosAnt
 */
  private boolean __pasosAnt_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.Nard
 */
  private boolean __Nard_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.numM
 */
  private boolean __numM_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.v
 */
  private boolean __v_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.Vmax
 */
  private boolean __Vmax_canBeChanged__ = true;
/** 
 * Flag for change of value in _model.media
 */
  private boolean __media_canBeChanged__ = true;
/**
 * Creator of the class. The first argument is the simulation object. 
 * The second argument is a reference key. The third argument is
 * a frame where the view can look for an icon and a font.
 */
  public remPlanckView (final remPlanckSimulation simulation, final String _reference, final Frame frame) {
    // The base EjsControl is built first, from the simulation, the reference key and the frame,
    // because every later call in this constructor (addTarget, initialize, addElement,
    // addListener) is inherited from it and needs that state.
    super(simulation, _reference, frame);
    _simulation = simulation;
    // The model is taken from the simulation and cast to remPlanck, so a simulation that carries
    // any other model type fails here with a ClassCastException before anything is built.
    _model = (remPlanck) simulation.getModel();
    // The back-reference gives model code access to the public widget fields of this view; they
    // are still null at this point and are filled only when createControl runs further down.
    _model._view = this;
    // The simulation and the model are registered under the names "_simulation" and "_model", and
    // every action and expression string in createControl, such as
    // "_model._method_for_SaveGraph_action()", begins with one of these names, so both targets are
    // added before any element exists.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is put into its reset state before the view reads or pushes any value, so the
    // first update already sees the model's starting fields; the arrays copied in read must exist
    // by then.
    _model._resetModel();

    // The base initialization runs after the targets are known and before any element is created.
    initialize();
    // Updates toward the simulation stay switched off for the whole build phase and are switched
    // back on only after the second update, once every element exists.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the "jnlp.codebase" system property; when it is absent or not a
      // valid URL the constructor throws, the empty catch swallows it, and the codebase is simply
      // left unset.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {/* do nothing */}
    // This first update runs before any element has been created; a second update after the build
    // carries the model values into the new widgets.
    update();
    // Swing components are built on the event-dispatch thread: when the caller is already on it,
    // createControl runs directly, otherwise the build is handed over to that thread.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks the constructor until createControl has returned, so
        // addElementsMenuEntries, the second update and the listeners below always run after the
        // build, never during it.
        SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run () { createControl(); }
        });
      } catch (InvocationTargetException ex) { 
        // An exception thrown inside createControl arrives wrapped here; it is printed and
        // construction goes on, so every widget field from the failing element onward stays null.
        ex.printStackTrace(); 
      } catch (InterruptedException ex) { 
        // If the waiting thread is interrupted, the trace is printed and construction continues
        // even though the build may not have finished.
        ex.printStackTrace(); 
      }
    }
    // Menu entries for the elements are added only now, when the full element tree exists.
    addElementsMenuEntries();
    // The second update pushes the model's values into the freshly built widgets, and only after
    // it are updates toward the simulation enabled again.
    update();
    setUpdateSimulation(true);
    // One listener is registered per variable name, after the build; each name must match,
    // character for character, the strings tested in read and blockVariable and pushed in
    // propagateValues, and each needs its own flag field, so a new model variable has to be added
    // in all these places.
    addListener("filter577");
    addListener("filter546");
    addListener("filter496");
    addListener("filter436");
    addListener("filter405");
    addListener("filter365");
    addListener("filter334");
    addListener("filter313");
    // chosenFilter and cLight through nuThz follow the same pattern as the filter booleans: they
    // are listened to, copied by read, and pushed by propagateValues under exactly these names.
    addListener("chosenFilter");
    addListener("cLight");
    addListener("lambdan");
    addListener("lambda");
    addListener("nu");
    addListener("nuThz");
    addListener("instantVoltage");
    addListener("numMeasur");
    addListener("wavelengthNmData");
    addListener("frequencyThzData");
    addListener("voltageData");
    // The two arrays are listened to like the scalars, but read treats them differently: it copies
    // elements into the model's existing arrays instead of assigning a new value.
    addListener("frequencyArray");
    addListener("voltageArray");
    // acqDisplaysColor is bound as the foreground of both acquired-data displays, so a change in
    // the model recolors them on the next propagation.
    addListener("acqDisplaysColor");
    addListener("frequencyReg");
    addListener("voltageReg");
    // connected drives both the visibility and the enabled state of the camera element built in
    // createControl50.
    addListener("connected");
    addListener("N");
    addListener("correlationFactor");
    addListener("slopeFormat");
    addListener("slope_m");
    addListener("slopeError");
    addListener("interceptFormat");
    addListener("intercept_c");
    addListener("interceptError");
    // showFit controls whether the fit line is shown; xLine and yLine, listened next, give that
    // line's two end points.
    addListener("showFit");
    addListener("xLine");
    addListener("yLine");
    addListener("eCharge");
    addListener("workFunction");
    addListener("thresholdFreq");
    addListener("thresholdWav");
    addListener("hTheor");
    addListener("hExp");
    addListener("hError");
    addListener("hFormat");
    addListener("theorExpComp");
    addListener("fitResultsColor_R1");
    addListener("fitResultsColor_R2");
    // The remaining names (pasos through media) are not bound by any element in createControl, but
    // they are still exchanged by name like every other variable here.
    addListener("pasos");
    addListener("pasosAnt");
    addListener("Nard");
    addListener("numM");
    addListener("v");
    addListener("Vmax");
    addListener("media");
  }
/**
 * Main reading method. Reads variables and takes the appropriate actions.
 */
  @Override
  public void read() {
    /* do nothing */
  }
/**
 * Variety of reading methods. Depending on the targetID we may read a particular variable or call a particular method.
 */
  @Override
  public void read (String _variable) {
    // Each test compares the incoming name with one variable; the tests are separate ifs rather
    // than else-ifs, but since names are distinct a call updates at most one field, and a name
    // outside the list changes nothing. After copying, the flag is set back to true, so a variable
    // frozen by blockVariable becomes propagatable again as soon as its widget reports a value.
    if ("filter577".equals(_variable)) {
      // For example, ticking filter650Button arrives here, because that radio button is bound to
      // the variable "filter577", not to a variable of its own name.
      _model.filter577 = getBoolean("filter577");
      __filter577_canBeChanged__ = true;
    }
    if ("filter546".equals(_variable)) {
      // filter546 receives the state of the button named filter577Button, since that button's
      // variable property is "filter546".
      _model.filter546 = getBoolean("filter546");
      __filter546_canBeChanged__ = true;
    }
    if ("filter496".equals(_variable)) {
      // filter496 receives the state of the button named filter546Button; from filter436 onward
      // the button and variable names agree.
      _model.filter496 = getBoolean("filter496");
      __filter496_canBeChanged__ = true;
    }
    if ("filter436".equals(_variable)) {
      _model.filter436 = getBoolean("filter436");
      __filter436_canBeChanged__ = true;
    }
    if ("filter405".equals(_variable)) {
      _model.filter405 = getBoolean("filter405");
      __filter405_canBeChanged__ = true;
    }
    if ("filter365".equals(_variable)) {
      _model.filter365 = getBoolean("filter365");
      __filter365_canBeChanged__ = true;
    }
    if ("filter334".equals(_variable)) {
      _model.filter334 = getBoolean("filter334");
      __filter334_canBeChanged__ = true;
    }
    if ("filter313".equals(_variable)) {
      _model.filter313 = getBoolean("filter313");
      __filter313_canBeChanged__ = true;
    }
    if ("chosenFilter".equals(_variable)) {
      // chosenFilter is read with getInt, so the value the control holds is taken as a whole
      // number.
      _model.chosenFilter = getInt("chosenFilter");
      __chosenFilter_canBeChanged__ = true;
    }
    if ("cLight".equals(_variable)) {
      // getDouble reads the control's current value for the name; the doubles from cLight through
      // nuThz are copied without any range check.
      _model.cLight = getDouble("cLight");
      __cLight_canBeChanged__ = true;
    }
    if ("lambdan".equals(_variable)) {
      _model.lambdan = getDouble("lambdan");
      __lambdan_canBeChanged__ = true;
    }
    if ("lambda".equals(_variable)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("nu".equals(_variable)) {
      _model.nu = getDouble("nu");
      __nu_canBeChanged__ = true;
    }
    if ("nuThz".equals(_variable)) {
      _model.nuThz = getDouble("nuThz");
      __nuThz_canBeChanged__ = true;
    }
    if ("instantVoltage".equals(_variable)) {
      // instantVoltage is bound to a display marked not editable, so values normally flow from
      // model to view and this branch only copies back what the control holds.
      _model.instantVoltage = getDouble("instantVoltage");
      __instantVoltage_canBeChanged__ = true;
    }
    if ("numMeasur".equals(_variable)) {
      _model.numMeasur = getInt("numMeasur");
      __numMeasur_canBeChanged__ = true;
    }
    if ("wavelengthNmData".equals(_variable)) {
      // wavelengthNmData, frequencyThzData and voltageData are single values; the last two are
      // also the x and y inputs of the measured-point trace.
      _model.wavelengthNmData = getDouble("wavelengthNmData");
      __wavelengthNmData_canBeChanged__ = true;
    }
    if ("frequencyThzData".equals(_variable)) {
      _model.frequencyThzData = getDouble("frequencyThzData");
      __frequencyThzData_canBeChanged__ = true;
    }
    if ("voltageData".equals(_variable)) {
      _model.voltageData = getDouble("voltageData");
      __voltageData_canBeChanged__ = true;
    }
    if ("frequencyArray".equals(_variable)) {
      // The incoming array is copied element by element into the model's own array, which is never
      // replaced, so other code holding that reference sees the new values. The count is the
      // shorter length: a control holding 5 values against a model array of 3 copies only the
      // first 3; a control holding 2 leaves model index 2 unchanged. The model array must already
      // exist, since its length is read.
      double[] newValue = (double[]) ((double[]) getValue("frequencyArray").getObject());
      int n = newValue.length;
      if (n > _model.frequencyArray.length) n = _model.frequencyArray.length;
      for (int i = 0; i < n; i++) {
        _model.frequencyArray[i] = newValue[i];
      }
      __frequencyArray_canBeChanged__ = true;
    }
    if ("voltageArray".equals(_variable)) {
      // voltageArray follows the same copy rule as frequencyArray: at most as many elements as the
      // model's array holds, the rest of a longer source dropped, the tail of the model array kept
      // when the source is shorter.
      double[] newValue = (double[]) ((double[]) getValue("voltageArray").getObject());
      int n = newValue.length;
      if (n > _model.voltageArray.length) n = _model.voltageArray.length;
      for (int i = 0; i < n; i++) {
        _model.voltageArray[i] = newValue[i];
      }
      __voltageArray_canBeChanged__ = true;
    }
    if ("acqDisplaysColor".equals(_variable)) {
      // getObject is assigned straight to the field, which compiles only because the model field
      // is declared as Object; the value is stored without any conversion or check of its type.
      _model.acqDisplaysColor = getObject("acqDisplaysColor");
      __acqDisplaysColor_canBeChanged__ = true;
    }
    if ("frequencyReg".equals(_variable)) {
      // frequencyReg and voltageReg are likewise plain Object fields in the model and receive
      // whatever object the control holds.
      _model.frequencyReg = getObject("frequencyReg");
      __frequencyReg_canBeChanged__ = true;
    }
    if ("voltageReg".equals(_variable)) {
      _model.voltageReg = getObject("voltageReg");
      __voltageReg_canBeChanged__ = true;
    }
    if ("connected".equals(_variable)) {
      // connected is read as a boolean; the camera element's visible and enabled properties are
      // bound to this same name.
      _model.connected = getBoolean("connected");
      __connected_canBeChanged__ = true;
    }
    if ("N".equals(_variable)) {
      // N is read as an int and is the variable shown by N_measurGrphDisplay with the whole-number
      // format "0".
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if ("correlationFactor".equals(_variable)) {
      _model.correlationFactor = getDouble("correlationFactor");
      __correlationFactor_canBeChanged__ = true;
    }
    if ("slopeFormat".equals(_variable)) {
      // slopeFormat is stored as a string and is used as the format pattern of m_fitGrphDisplay
      // through the "%slopeFormat%" expression.
      _model.slopeFormat = getString("slopeFormat");
      __slopeFormat_canBeChanged__ = true;
    }
    if ("slope_m".equals(_variable)) {
      _model.slope_m = getDouble("slope_m");
      __slope_m_canBeChanged__ = true;
    }
    if ("slopeError".equals(_variable)) {
      _model.slopeError = getDouble("slopeError");
      __slopeError_canBeChanged__ = true;
    }
    if ("interceptFormat".equals(_variable)) {
      // interceptFormat is the format pattern of workFunctionGrphDisplay, and is read like
      // slopeFormat.
      _model.interceptFormat = getString("interceptFormat");
      __interceptFormat_canBeChanged__ = true;
    }
    if ("intercept_c".equals(_variable)) {
      _model.intercept_c = getDouble("intercept_c");
      __intercept_c_canBeChanged__ = true;
    }
    if ("interceptError".equals(_variable)) {
      _model.interceptError = getDouble("interceptError");
      __interceptError_canBeChanged__ = true;
    }
    if ("showFit".equals(_variable)) {
      // showFit is bound to the visibility of the fit trace, so this boolean decides whether the
      // fitted line is drawn.
      _model.showFit = getBoolean("showFit");
      __showFit_canBeChanged__ = true;
    }
    if ("xLine".equals(_variable)) {
      // xLine is copied with the same shorter-length rule as the other arrays; the fit trace it
      // feeds is limited to 2 points.
      double[] newValue = (double[]) ((double[]) getValue("xLine").getObject());
      int n = newValue.length;
      if (n > _model.xLine.length) n = _model.xLine.length;
      for (int i = 0; i < n; i++) {
        _model.xLine[i] = newValue[i];
      }
      __xLine_canBeChanged__ = true;
    }
    if ("yLine".equals(_variable)) {
      // yLine pairs index by index with xLine for the fit trace and is copied the same way, so the
      // two arrays are updated by separate calls and may briefly disagree.
      double[] newValue = (double[]) ((double[]) getValue("yLine").getObject());
      int n = newValue.length;
      if (n > _model.yLine.length) n = _model.yLine.length;
      for (int i = 0; i < n; i++) {
        _model.yLine[i] = newValue[i];
      }
      __yLine_canBeChanged__ = true;
    }
    if ("eCharge".equals(_variable)) {
      _model.eCharge = getDouble("eCharge");
      __eCharge_canBeChanged__ = true;
    }
    if ("workFunction".equals(_variable)) {
      _model.workFunction = getDouble("workFunction");
      __workFunction_canBeChanged__ = true;
    }
    if ("thresholdFreq".equals(_variable)) {
      _model.thresholdFreq = getDouble("thresholdFreq");
      __thresholdFreq_canBeChanged__ = true;
    }
    if ("thresholdWav".equals(_variable)) {
      _model.thresholdWav = getDouble("thresholdWav");
      __thresholdWav_canBeChanged__ = true;
    }
    if ("hTheor".equals(_variable)) {
      _model.hTheor = getDouble("hTheor");
      __hTheor_canBeChanged__ = true;
    }
    if ("hExp".equals(_variable)) {
      _model.hExp = getDouble("hExp");
      __hExp_canBeChanged__ = true;
    }
    if ("hError".equals(_variable)) {
      _model.hError = getDouble("hError");
      __hError_canBeChanged__ = true;
    }
    if ("hFormat".equals(_variable)) {
      // hFormat is shared by two displays, the Planck-constant value and its absolute error, so
      // both change pattern together.
      _model.hFormat = getString("hFormat");
      __hFormat_canBeChanged__ = true;
    }
    if ("theorExpComp".equals(_variable)) {
      _model.theorExpComp = getDouble("theorExpComp");
      __theorExpComp_canBeChanged__ = true;
    }
    if ("fitResultsColor_R1".equals(_variable)) {
      // fitResultsColor_R1 is the foreground of most result displays, while fitResultsColor_R2
      // colors only the Planck-constant display; both are Object fields taken as they are.
      _model.fitResultsColor_R1 = getObject("fitResultsColor_R1");
      __fitResultsColor_R1_canBeChanged__ = true;
    }
    if ("fitResultsColor_R2".equals(_variable)) {
      _model.fitResultsColor_R2 = getObject("fitResultsColor_R2");
      __fitResultsColor_R2_canBeChanged__ = true;
    }
    if ("pasos".equals(_variable)) {
      // pasos, pasosAnt, Nard and numM are read as ints; no element in this view binds them, so
      // they change only through the listener path.
      _model.pasos = getInt("pasos");
      __pasos_canBeChanged__ = true;
    }
    if ("pasosAnt".equals(_variable)) {
      _model.pasosAnt = getInt("pasosAnt");
      __pasosAnt_canBeChanged__ = true;
    }
    if ("Nard".equals(_variable)) {
      _model.Nard = getInt("Nard");
      __Nard_canBeChanged__ = true;
    }
    if ("numM".equals(_variable)) {
      _model.numM = getInt("numM");
      __numM_canBeChanged__ = true;
    }
    if ("v".equals(_variable)) {
      // The array v is copied with the same rule as the other arrays: elements up to the shorter
      // of the two lengths, into the model's existing array.
      double[] newValue = (double[]) ((double[]) getValue("v").getObject());
      int n = newValue.length;
      if (n > _model.v.length) n = _model.v.length;
      for (int i = 0; i < n; i++) {
        _model.v[i] = newValue[i];
      }
      __v_canBeChanged__ = true;
    }
    if ("Vmax".equals(_variable)) {
      _model.Vmax = getDouble("Vmax");
      __Vmax_canBeChanged__ = true;
    }
    if ("media".equals(_variable)) {
      // media is the last name tested; after it, a name that matched no test has changed neither a
      // field nor a flag.
      _model.media = getDouble("media");
      __media_canBeChanged__ = true;
    }
  }
/**
 * Main propagation method. Propagates variables
 */
  @Override
  public void propagateValues () {
    // The play and pause state of the simulation is pushed on every pass with no flag check, so
    // these two values always mirror the simulation.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is pushed only while its flag is true. If blockVariable("filter577") was
    // called and the model then sets filter577 to false, the radio button keeps its old state
    // until read or reset sets the flag again.
    if (__filter577_canBeChanged__) setValue("filter577",  _model.filter577);
    if (__filter546_canBeChanged__) setValue("filter546",  _model.filter546);
    if (__filter496_canBeChanged__) setValue("filter496",  _model.filter496);
    if (__filter436_canBeChanged__) setValue("filter436",  _model.filter436);
    if (__filter405_canBeChanged__) setValue("filter405",  _model.filter405);
    if (__filter365_canBeChanged__) setValue("filter365",  _model.filter365);
    if (__filter334_canBeChanged__) setValue("filter334",  _model.filter334);
    if (__filter313_canBeChanged__) setValue("filter313",  _model.filter313);
    // chosenFilter through nuThz are pushed under the same names the listeners were registered
    // with; any element bound to one of these names receives the value.
    if (__chosenFilter_canBeChanged__) setValue("chosenFilter",  _model.chosenFilter);
    if (__cLight_canBeChanged__) setValue("cLight",  _model.cLight);
    if (__lambdan_canBeChanged__) setValue("lambdan",  _model.lambdan);
    if (__lambda_canBeChanged__) setValue("lambda",  _model.lambda);
    if (__nu_canBeChanged__) setValue("nu",  _model.nu);
    if (__nuThz_canBeChanged__) setValue("nuThz",  _model.nuThz);
    // instantVoltage feeds the large voltage display; with its flag set, every pass overwrites
    // whatever that display shows.
    if (__instantVoltage_canBeChanged__) setValue("instantVoltage",  _model.instantVoltage);
    if (__numMeasur_canBeChanged__) setValue("numMeasur",  _model.numMeasur);
    if (__wavelengthNmData_canBeChanged__) setValue("wavelengthNmData",  _model.wavelengthNmData);
    if (__frequencyThzData_canBeChanged__) setValue("frequencyThzData",  _model.frequencyThzData);
    if (__voltageData_canBeChanged__) setValue("voltageData",  _model.voltageData);
    // The arrays are handed over as the model's own array references, so frequencyArray and
    // voltageArray reach the view without being rebuilt here.
    if (__frequencyArray_canBeChanged__) setValue("frequencyArray",  _model.frequencyArray);
    if (__voltageArray_canBeChanged__) setValue("voltageArray",  _model.voltageArray);
    // The Object-typed values, such as the display color, are passed on exactly as stored in the
    // model.
    if (__acqDisplaysColor_canBeChanged__) setValue("acqDisplaysColor",  _model.acqDisplaysColor);
    if (__frequencyReg_canBeChanged__) setValue("frequencyReg",  _model.frequencyReg);
    if (__voltageReg_canBeChanged__) setValue("voltageReg",  _model.voltageReg);
    if (__connected_canBeChanged__) setValue("connected",  _model.connected);
    if (__N_canBeChanged__) setValue("N",  _model.N);
    if (__correlationFactor_canBeChanged__) setValue("correlationFactor",  _model.correlationFactor);
    // slopeFormat is pushed in the same pass as slope_m, so the slope display's pattern and value
    // come from one model state.
    if (__slopeFormat_canBeChanged__) setValue("slopeFormat",  _model.slopeFormat);
    if (__slope_m_canBeChanged__) setValue("slope_m",  _model.slope_m);
    if (__slopeError_canBeChanged__) setValue("slopeError",  _model.slopeError);
    if (__interceptFormat_canBeChanged__) setValue("interceptFormat",  _model.interceptFormat);
    if (__intercept_c_canBeChanged__) setValue("intercept_c",  _model.intercept_c);
    if (__interceptError_canBeChanged__) setValue("interceptError",  _model.interceptError);
    // showFit and the two line arrays pushed next decide together whether the fit line appears and
    // where it lies.
    if (__showFit_canBeChanged__) setValue("showFit",  _model.showFit);
    if (__xLine_canBeChanged__) setValue("xLine",  _model.xLine);
    if (__yLine_canBeChanged__) setValue("yLine",  _model.yLine);
    if (__eCharge_canBeChanged__) setValue("eCharge",  _model.eCharge);
    if (__workFunction_canBeChanged__) setValue("workFunction",  _model.workFunction);
    if (__thresholdFreq_canBeChanged__) setValue("thresholdFreq",  _model.thresholdFreq);
    if (__thresholdWav_canBeChanged__) setValue("thresholdWav",  _model.thresholdWav);
    if (__hTheor_canBeChanged__) setValue("hTheor",  _model.hTheor);
    if (__hExp_canBeChanged__) setValue("hExp",  _model.hExp);
    if (__hError_canBeChanged__) setValue("hError",  _model.hError);
    // hFormat reaches both h displays in the same pass as hExp and hError.
    if (__hFormat_canBeChanged__) setValue("hFormat",  _model.hFormat);
    if (__theorExpComp_canBeChanged__) setValue("theorExpComp",  _model.theorExpComp);
    if (__fitResultsColor_R1_canBeChanged__) setValue("fitResultsColor_R1",  _model.fitResultsColor_R1);
    if (__fitResultsColor_R2_canBeChanged__) setValue("fitResultsColor_R2",  _model.fitResultsColor_R2);
    if (__pasos_canBeChanged__) setValue("pasos",  _model.pasos);
    if (__pasosAnt_canBeChanged__) setValue("pasosAnt",  _model.pasosAnt);
    if (__Nard_canBeChanged__) setValue("Nard",  _model.Nard);
    if (__numM_canBeChanged__) setValue("numM",  _model.numM);
    if (__v_canBeChanged__) setValue("v",  _model.v);
    if (__Vmax_canBeChanged__) setValue("Vmax",  _model.Vmax);
    // media is the last variable pushed; a variable absent from this list is never sent to the
    // view by this method.
    if (__media_canBeChanged__) setValue("media",  _model.media);
  }
/**
 * Block of unchanged variables. Can be used to block repetitive propagation of fixed variables.
 */
  @Override
  public void blockVariable (String variable) {
    // Clearing a flag stops propagateValues from overwriting that variable's widget. Each test
    // matches one exact, case-sensitive name, so "n" would not block "N" and an unknown name is
    // ignored. A block lasts until read receives that variable again or reset unblocks all of
    // them.
    if ("filter577".equals(variable)) __filter577_canBeChanged__ = false;
    if ("filter546".equals(variable)) __filter546_canBeChanged__ = false;
    if ("filter496".equals(variable)) __filter496_canBeChanged__ = false;
    if ("filter436".equals(variable)) __filter436_canBeChanged__ = false;
    if ("filter405".equals(variable)) __filter405_canBeChanged__ = false;
    if ("filter365".equals(variable)) __filter365_canBeChanged__ = false;
    if ("filter334".equals(variable)) __filter334_canBeChanged__ = false;
    if ("filter313".equals(variable)) __filter313_canBeChanged__ = false;
    if ("chosenFilter".equals(variable)) __chosenFilter_canBeChanged__ = false;
    if ("cLight".equals(variable)) __cLight_canBeChanged__ = false;
    if ("lambdan".equals(variable)) __lambdan_canBeChanged__ = false;
    if ("lambda".equals(variable)) __lambda_canBeChanged__ = false;
    if ("nu".equals(variable)) __nu_canBeChanged__ = false;
    if ("nuThz".equals(variable)) __nuThz_canBeChanged__ = false;
    if ("instantVoltage".equals(variable)) __instantVoltage_canBeChanged__ = false;
    if ("numMeasur".equals(variable)) __numMeasur_canBeChanged__ = false;
    if ("wavelengthNmData".equals(variable)) __wavelengthNmData_canBeChanged__ = false;
    if ("frequencyThzData".equals(variable)) __frequencyThzData_canBeChanged__ = false;
    if ("voltageData".equals(variable)) __voltageData_canBeChanged__ = false;
    // Blocking an array stops the whole array from being pushed; there is no per-element blocking.
    if ("frequencyArray".equals(variable)) __frequencyArray_canBeChanged__ = false;
    if ("voltageArray".equals(variable)) __voltageArray_canBeChanged__ = false;
    if ("acqDisplaysColor".equals(variable)) __acqDisplaysColor_canBeChanged__ = false;
    if ("frequencyReg".equals(variable)) __frequencyReg_canBeChanged__ = false;
    if ("voltageReg".equals(variable)) __voltageReg_canBeChanged__ = false;
    if ("connected".equals(variable)) __connected_canBeChanged__ = false;
    // The single-letter names N and v are matched exactly here and kept apart from longer names
    // such as numM or Vmax.
    if ("N".equals(variable)) __N_canBeChanged__ = false;
    if ("correlationFactor".equals(variable)) __correlationFactor_canBeChanged__ = false;
    if ("slopeFormat".equals(variable)) __slopeFormat_canBeChanged__ = false;
    if ("slope_m".equals(variable)) __slope_m_canBeChanged__ = false;
    if ("slopeError".equals(variable)) __slopeError_canBeChanged__ = false;
    if ("interceptFormat".equals(variable)) __interceptFormat_canBeChanged__ = false;
    if ("intercept_c".equals(variable)) __intercept_c_canBeChanged__ = false;
    if ("interceptError".equals(variable)) __interceptError_canBeChanged__ = false;
    if ("showFit".equals(variable)) __showFit_canBeChanged__ = false;
    if ("xLine".equals(variable)) __xLine_canBeChanged__ = false;
    if ("yLine".equals(variable)) __yLine_canBeChanged__ = false;
    if ("eCharge".equals(variable)) __eCharge_canBeChanged__ = false;
    if ("workFunction".equals(variable)) __workFunction_canBeChanged__ = false;
    if ("thresholdFreq".equals(variable)) __thresholdFreq_canBeChanged__ = false;
    if ("thresholdWav".equals(variable)) __thresholdWav_canBeChanged__ = false;
    if ("hTheor".equals(variable)) __hTheor_canBeChanged__ = false;
    if ("hExp".equals(variable)) __hExp_canBeChanged__ = false;
    if ("hError".equals(variable)) __hError_canBeChanged__ = false;
    if ("hFormat".equals(variable)) __hFormat_canBeChanged__ = false;
    if ("theorExpComp".equals(variable)) __theorExpComp_canBeChanged__ = false;
    if ("fitResultsColor_R1".equals(variable)) __fitResultsColor_R1_canBeChanged__ = false;
    if ("fitResultsColor_R2".equals(variable)) __fitResultsColor_R2_canBeChanged__ = false;
    if ("pasos".equals(variable)) __pasos_canBeChanged__ = false;
    if ("pasosAnt".equals(variable)) __pasosAnt_canBeChanged__ = false;
    if ("Nard".equals(variable)) __Nard_canBeChanged__ = false;
    if ("numM".equals(variable)) __numM_canBeChanged__ = false;
    if ("v".equals(variable)) __v_canBeChanged__ = false;
    if ("Vmax".equals(variable)) __Vmax_canBeChanged__ = false;
    // media is the last name tested; a call with any name outside this list leaves every flag
    // unchanged.
    if ("media".equals(variable)) __media_canBeChanged__ = false;
  }
/**
 * Creates the GUI.
 */
  private void createControl () {
    // The element "_TOP_SECRET_" is a frame added first, hidden, 100 by 100 with a green
    // background and waitForReset; no other element in this view names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window "ventana" takes a border layout that the tab pane fills; title and size go
    // through translateString so a translation can replace the 850 by 652 default, and the
    // location -2,-8 sets its starting place. Text values are passed wrapped in escaped quotes,
    // while bare words such as a variable name or a constant like true are passed without them.
    addElement(new ControlFrame(),"ventana")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.ventana.title","\"ventana\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","-2,-8")
      .setProperty("size",_simulation.translateString("View.ventana.size","\"850,652\""));
      // Each widget field is filled right after its element is added, by looking the element up
      // under the same name; the cast must match the object the control creates or a
      // ClassCastException ends the build.
      ventana = (java.awt.Component) getElement("ventana").getObject();
    // The menu bar names "ventana" as parent, which was added just above; here, as everywhere in
    // this method, a parent is created before any element that names it.
    addElement(new ControlMenuBar(),"MenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ventana")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.MenuBar.size","\"680,20\""));
      MenuBar = (javax.swing.JMenuBar) getElement("MenuBar").getObject();
    addElement(new ControlMenu(),"SaveFiles")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","MenuBar")
      .setProperty("text",_simulation.translateString("View.SaveFiles.text","\"Save Files\""));
      SaveFiles = (javax.swing.JMenu) getElement("SaveFiles").getObject();
    // The save item runs the model's SaveGraph action method; its caption and its image path both
    // go through translateString, so both can be localized and both are restored by reset.
    addElement(new ControlMenuItem(),"SaveGraph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SaveFiles")
      .setProperty("text",_simulation.translateString("View.SaveGraph.text","\"Save graph\""))
      .setProperty("image",_simulation.translateString("View.SaveGraph.image","\"./figs/PlottingPanel.gif\""))
      .setProperty("action","_model._method_for_SaveGraph_action()");
      SaveGraph = (javax.swing.JMenuItem) getElement("SaveGraph").getObject();
    addElement(new ControlMenu(),"Language")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","MenuBar")
      .setProperty("text",_simulation.translateString("View.Language.text","\"Language\""));
      Language = (javax.swing.JMenu) getElement("Language").getObject();
    // The two language items each call their own model action; because every caption in the view
    // goes through translateString, reset later reapplies whatever language the simulation then
    // returns.
    addElement(new ControlMenuItem(),"Español")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Language")
      .setProperty("text",_simulation.translateString("View.Español.text","\"Español\""))
      .setProperty("image",_simulation.translateString("View.Español.image","\"./figs/flag_es.GIF\""))
      .setProperty("action","_model._method_for_Español_action()");
      Español = (javax.swing.JMenuItem) getElement("Español").getObject();
    addElement(new ControlMenuItem(),"English")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Language")
      .setProperty("text",_simulation.translateString("View.English.text","\"English\""))
      .setProperty("image",_simulation.translateString("View.English.image","\"./figs/flag_en.GIF\""))
      .setProperty("action","_model._method_for_English_action()");
      English = (javax.swing.JMenuItem) getElement("English").getObject();
    // The tab pane fills the window's center, with tabs placed at the bottom. The comma-separated
    // title list holds three names, matched in order to the three panels added with parent
    // "divider": controlPanel, graphPanel, dataPanel. Adding a tab needs another title; "selected"
    // 0 opens the first tab.
    addElement(new ControlTabbedPanel(),"divider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","ventana")
      .setProperty("placement","BOTTOM")
      .setProperty("tabTitles",_simulation.translateString("View.divider.tabTitles","\"Control & Data acquisition,Graph,Data\""))
      .setProperty("selected","0");
      divider = (javax.swing.JTabbedPane) getElement("divider").getObject();
    // controlPanel is the first tab: a border layout without gaps, with the left control column in
    // the west and the camera drawing panel in the center.
    addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","divider")
      .setProperty("layout","BORDER:0,0");
      controlPanel = (javax.swing.JPanel) getElement("controlPanel").getObject();
    // The left column uses a border layout with a vertical gap of 10 between the wavelength panel
    // in the north, the disconnect button in the center and the acquisition panel in the south.
    addElement(new ControlPanel(),"leftCtrlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","BORDER:0,10");
      leftCtrlPanel = (javax.swing.JPanel) getElement("leftCtrlPanel").getObject();
    // The wavelength panel has a raised etched border and the RGB background 184,207,229, the same
    // color the result and acquisition labels use elsewhere.
    addElement(new ControlPanel(),"wavelengthCtrlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","leftCtrlPanel")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","RAISED_ETCHED")
      .setProperty("background","184,207,229");
      wavelengthCtrlPanel = (javax.swing.JPanel) getElement("wavelengthCtrlPanel").getObject();
    addElement(new ControlPanel(),"wlengthCtrlTitlePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","wavelengthCtrlPanel")
      .setProperty("layout","border");
      wlengthCtrlTitlePanel = (javax.swing.JPanel) getElement("wlengthCtrlTitlePanel").getObject();
    // The title label is centered in bold Dialog 15 with the RGB foreground 0,0,200, matching the
    // underline label below it.
    addElement(new ControlLabel(),"wlengthCtrlTitle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","wlengthCtrlTitlePanel")
      .setProperty("text",_simulation.translateString("View.wlengthCtrlTitle.text","\"Wavelength Selection (nm):\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,200")
      .setProperty("font","Dialog,BOLD,15");
      wlengthCtrlTitle = (javax.swing.JLabel) getElement("wlengthCtrlTitle").getObject();
    // The underline is a label holding a long run of underscores in a 5-point monospaced font,
    // which draws a thin line under the title in the same color.
    addElement(new ControlLabel(),"wlengthCtrlUnderline")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","wlengthCtrlTitlePanel")
      .setProperty("text",_simulation.translateString("View.wlengthCtrlUnderline.text","\"_________________________________________________________________\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,200")
      .setProperty("font","Monospaced,PLAIN,5");
      wlengthCtrlUnderline = (javax.swing.JLabel) getElement("wlengthCtrlUnderline").getObject();
    // The wavelength drawing panel has autoscale off on both axes, with x fixed from -0.5 to 0.5
    // and y from 300 to 700, so positions on it are plotted on a fixed vertical scale; its
    // preferred size "1,200" leaves the width to the layout.
    addElement(new ControlDrawingPanel(),"panelDibujo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","wavelengthCtrlPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-0.5")
      .setProperty("maximumX","0.5")
      .setProperty("minimumY","300.0")
      .setProperty("maximumY","700.0")
      .setProperty("square","false")
      .setProperty("size",_simulation.translateString("View.panelDibujo.size","\"1,200\""))
      .setProperty("background","BLACK");
      panelDibujo = (org.opensourcephysics.drawing2d.DrawingPanel2D) getElement("panelDibujo").getObject();
    // The image is anchored at y 700 with a height of 400, so it spans 700 - 400 = 300 up to 700,
    // exactly the vertical range of the panel; its x 0.9 and width 1 place it to the right of the
    // arrow.
    addElement(new ControlImage2D(),"imagen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("x","0.9")
      .setProperty("y","700.0")
      .setProperty("sizeX","1")
      .setProperty("sizeY","400")
      .setProperty("imageFile",_simulation.translateString("View.imagen.imageFile","\"./figs/luz_visible.jpg\""))
      .setProperty("elementposition","NORTH_EAST");
      imagen = (org.opensourcephysics.drawing2d.ElementImage) getElement("imagen").getObject();
    // The arrow's y is bound to the model variable lambdan, so it moves vertically as that value
    // changes; sizeY 0 keeps it horizontal and sizeX -0.2 makes it point left. With lambdan at
    // 546.1 it sits (546.1 - 300) / 400, about 62 %, of the way up; values below 300 or above 700
    // fall outside the fixed range.
    addElement(new ControlArrow2D(),"flecha")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("x","-0.15")
      .setProperty("y","lambdan")
      .setProperty("sizeX","-0.2")
      .setProperty("sizeY","0.0")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .setProperty("lineWidth","3");
      flecha = (org.opensourcephysics.drawing2d.ElementArrow) getElement("flecha").getObject();
    // The filter column is an 8-row, 1-column grid; its eight row panels fill the cells in the
    // order they are added, so the labels read 577.0, 546.1, 496.0, 435.8, 404.7, 379.0, 365.2,
    // 334.1 from top to bottom. A ninth filter needs a higher row count here.
    addElement(new ControlPanel(),"filtersCtrlSubpanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","wavelengthCtrlPanel")
      .setProperty("layout","GRID:8,1,0,0");
      filtersCtrlSubpanel = (javax.swing.JPanel) getElement("filtersCtrlSubpanel").getObject();
    // Each filter row is a small border layout with its radio button in the west and its
    // wavelength label in the center.
    addElement(new ControlPanel(),"filter650Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter650Panel = (javax.swing.JPanel) getElement("filter650Panel").getObject();
    // The first button is named filter650Button but is bound to the variable "filter577", shows
    // the label 577.0, runs the model's filter650Button action, and is the only filter button that
    // starts selected.
    addElement(new ControlRadioButton(),"filter650Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter650Panel")
      .setProperty("variable","filter577")
      .setProperty("selected","true")
      .setProperty("action","_model._method_for_filter650Button_action()");
      filter650Button = (javax.swing.JRadioButton) getElement("filter650Button").getObject();
    // Label texts go through translateString like every caption, so a translation may change the
    // displayed wavelength strings as well.
    addElement(new ControlLabel(),"filter650Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter650Panel")
      .setProperty("text",_simulation.translateString("View.filter650Label.text","\" 577.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter650Label = (javax.swing.JLabel) getElement("filter650Label").getObject();
    addElement(new ControlPanel(),"filter577Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter577Panel = (javax.swing.JPanel) getElement("filter577Panel").getObject();
    // filter577Button is bound to "filter546" and labelled 546.1; for these first rows the element
    // names differ from their variables, so read and propagateValues must be matched through the
    // variable property, not the element name.
    addElement(new ControlRadioButton(),"filter577Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter577Panel")
      .setProperty("variable","filter546")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter577Button_action()");
      filter577Button = (javax.swing.JRadioButton) getElement("filter577Button").getObject();
    addElement(new ControlLabel(),"filter577Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter577Panel")
      .setProperty("text",_simulation.translateString("View.filter577Label.text","\" 546.1 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter577Label = (javax.swing.JLabel) getElement("filter577Label").getObject();
    addElement(new ControlPanel(),"filter546Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter546Panel = (javax.swing.JPanel) getElement("filter546Panel").getObject();
    // filter546Button is bound to "filter496" and labelled 496.0, again under a different element
    // name.
    addElement(new ControlRadioButton(),"filter546Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter546Panel")
      .setProperty("variable","filter496")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter546Button_action()");
      filter546Button = (javax.swing.JRadioButton) getElement("filter546Button").getObject();
    addElement(new ControlLabel(),"filter546Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter546Panel")
      .setProperty("text",_simulation.translateString("View.filter546Label.text","\" 496.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter546Label = (javax.swing.JLabel) getElement("filter546Label").getObject();
    addElement(new ControlPanel(),"filter436Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter436Panel = (javax.swing.JPanel) getElement("filter436Panel").getObject();
    // From this row on the button name and the bound variable agree; filter436 shows the label
    // 435.8.
    addElement(new ControlRadioButton(),"filter436Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter436Panel")
      .setProperty("variable","filter436")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter436Button_action()");
      filter436Button = (javax.swing.JRadioButton) getElement("filter436Button").getObject();
    addElement(new ControlLabel(),"filter436Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter436Panel")
      .setProperty("text",_simulation.translateString("View.filter436Label.text","\" 435.8 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter436Label = (javax.swing.JLabel) getElement("filter436Label").getObject();
    addElement(new ControlPanel(),"filter405Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter405Panel = (javax.swing.JPanel) getElement("filter405Panel").getObject();
    // filter405Button is bound to filter405 and shows 404.7; like the other buttons it starts
    // unselected and runs its own model action.
    addElement(new ControlRadioButton(),"filter405Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter405Panel")
      .setProperty("variable","filter405")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter405Button_action()");
      filter405Button = (javax.swing.JRadioButton) getElement("filter405Button").getObject();
    addElement(new ControlLabel(),"filter405Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter405Panel")
      .setProperty("text",_simulation.translateString("View.filter405Label.text","\" 404.7 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter405Label = (javax.swing.JLabel) getElement("filter405Label").getObject();
    addElement(new ControlPanel(),"filter313Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter313Panel = (javax.swing.JPanel) getElement("filter313Panel").getObject();
    // filter313Button is bound to filter313 but labelled 379.0, and is added as the sixth row,
    // before filter365, so the column keeps its descending order of labels.
    addElement(new ControlRadioButton(),"filter313Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter313Panel")
      .setProperty("variable","filter313")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter313Button_action()");
      filter313Button = (javax.swing.JRadioButton) getElement("filter313Button").getObject();
    addElement(new ControlLabel(),"filter313Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter313Panel")
      .setProperty("text",_simulation.translateString("View.filter313Label.text","\" 379.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter313Label = (javax.swing.JLabel) getElement("filter313Label").getObject();
    addElement(new ControlPanel(),"filter365Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter365Panel = (javax.swing.JPanel) getElement("filter365Panel").getObject();
    // filter365Button is bound to filter365 and shows 365.2.
    addElement(new ControlRadioButton(),"filter365Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter365Panel")
      .setProperty("variable","filter365")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter365Button_action()");
      filter365Button = (javax.swing.JRadioButton) getElement("filter365Button").getObject();
    addElement(new ControlLabel(),"filter365Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter365Panel")
      .setProperty("text",_simulation.translateString("View.filter365Label.text","\" 365.2 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter365Label = (javax.swing.JLabel) getElement("filter365Label").getObject();
    addElement(new ControlPanel(),"filter334Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","filtersCtrlSubpanel")
      .setProperty("layout","border");
      filter334Panel = (javax.swing.JPanel) getElement("filter334Panel").getObject();
    // filter334Button is bound to filter334 and shows 334.1 in the last of the eight grid rows.
    // Every button has its own boolean variable and its own model action.
    addElement(new ControlRadioButton(),"filter334Button")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","filter334Panel")
      .setProperty("variable","filter334")
      .setProperty("selected","false")
      .setProperty("action","_model._method_for_filter334Button_action()");
      filter334Button = (javax.swing.JRadioButton) getElement("filter334Button").getObject();
    addElement(new ControlLabel(),"filter334Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","filter334Panel")
      .setProperty("text",_simulation.translateString("View.filter334Label.text","\" 334.1 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
      filter334Label = (javax.swing.JLabel) getElement("filter334Label").getObject();
    // The voltage reset button sits in the south of the wavelength panel and calls the model's
    // resetCtrlButton action; its caption is translated like the rest.
    addElement(new ControlButton(),"resetCtrlButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","wavelengthCtrlPanel")
      .setProperty("text",_simulation.translateString("View.resetCtrlButton.text","\"RESET VOLTAGE\""))
      .setProperty("action","_model._method_for_resetCtrlButton_action()")
      .setProperty("font","Dialog,BOLD,14");
      resetCtrlButton = (javax.swing.JButton) getElement("resetCtrlButton").getObject();
    // The acquisition panel forms the south part of the left column, with the live voltage in its
    // center and the measurement controls in its south.
    addElement(new ControlPanel(),"acqPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","leftCtrlPanel")
      .setProperty("layout","border");
      acqPanel = (javax.swing.JPanel) getElement("acqPanel").getObject();
    addElement(new ControlPanel(),"voltageAcqPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","acqPanel")
      .setProperty("layout","BORDER:0,0");
      voltageAcqPanel = (javax.swing.JPanel) getElement("voltageAcqPanel").getObject();
    addElement(new ControlLabel(),"voltageAcqTitle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","voltageAcqPanel")
      .setProperty("text",_simulation.translateString("View.voltageAcqTitle.text","\"Voltage measure (V):\""))
      .setProperty("alignment","CENTER")
      .setProperty("font","Dialog,BOLD,13");
      voltageAcqTitle = (javax.swing.JLabel) getElement("voltageAcqTitle").getObject();
    // The live voltage display is a parsed number field bound to instantVoltage and marked not
    // editable, so the user cannot type into it; its format pattern wraps a value with three
    // decimals in fixed text, shown in yellow bold 20 on black.
    addElement(new ControlParsedNumberField(),"voltageAcqDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","voltageAcqPanel")
      .setProperty("variable","instantVoltage")
      .setProperty("format",_simulation.translateString("View.voltageAcqDisplay.format","\"    V = 0.000 V\""))
      .setProperty("editable","false")
      .setProperty("background","BLACK")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,20");
      voltageAcqDisplay = (javax.swing.JTextField) getElement("voltageAcqDisplay").getObject();
    // measureAcqPanel uses a border layout with a vertical gap of 10 between the button, the
    // caption and the two acquired-data displays.
    addElement(new ControlPanel(),"measureAcqPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","acqPanel")
      .setProperty("layout","BORDER:0,10");
      measureAcqPanel = (javax.swing.JPanel) getElement("measureAcqPanel").getObject();
      // The build continues in createControl50, which runs inside this same call and so on the
      // same event-dispatch thread; the measure panel just added is the parent of its first
      // elements.
      createControl50();
  }
/**
 * Creates the GUI (continued).
 */
  private void createControl50 () {
    // The measure button sits in the north of measureAcqPanel and calls the model's
    // measureAcqButton action.
    addElement(new ControlButton(),"measureAcqButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","measureAcqPanel")
      .setProperty("text",_simulation.translateString("View.measureAcqButton.text","\"TAKE MEASURE\""))
      .setProperty("action","_model._method_for_measureAcqButton_action()")
      .setProperty("font","Dialog,BOLD,14");
      measureAcqButton = (javax.swing.JButton) getElement("measureAcqButton").getObject();
    // The caption "Acquired data" sits in the center between the button and the two displays.
    addElement(new ControlLabel(),"measureAcqTitle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","measureAcqPanel")
      .setProperty("text",_simulation.translateString("View.measureAcqTitle.text","\"  Acquired data:\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","BLACK")
      .setProperty("font","Dialog,PLAIN,14");
      measureAcqTitle = (javax.swing.JLabel) getElement("measureAcqTitle").getObject();
    // The two acquired-data rows sit in a 2-row, 1-column grid, each row itself a 1-row, 2-column
    // grid of label and value; in these grids the cells fill in the order elements are added,
    // whatever position they name.
    addElement(new ControlPanel(),"measureAcqDisplaysSubpanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","measureAcqPanel")
      .setProperty("layout","GRID:2,1,0,0");
      measureAcqDisplaysSubpanel = (javax.swing.JPanel) getElement("measureAcqDisplaysSubpanel").getObject();
    addElement(new ControlPanel(),"measureAcqDisplay1Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","measureAcqDisplaysSubpanel")
      .setProperty("layout","GRID:1,2,0,0");
      measureAcqDisplay1Panel = (javax.swing.JPanel) getElement("measureAcqDisplay1Panel").getObject();
    addElement(new ControlLabel(),"measureAcqLabel1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","measureAcqDisplay1Panel")
      .setProperty("text",_simulation.translateString("View.measureAcqLabel1.text","\"  Wavelength (nm):\""))
      .setProperty("background","184,207,229");
      measureAcqLabel1 = (javax.swing.JLabel) getElement("measureAcqLabel1").getObject();
    // The wavelength display is bound to wavelengthNmData with the one-decimal pattern "0.0" and
    // is not editable; its foreground is bound to acqDisplaysColor, so the model chooses its text
    // color, while the black background is fixed.
    addElement(new ControlParsedNumberField(),"measureAcqDisplay1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","measureAcqDisplay1Panel")
      .setProperty("variable","wavelengthNmData")
      .setProperty("format",_simulation.translateString("View.measureAcqDisplay1.format","\"0.0\""))
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("background","BLACK")
      .setProperty("foreground","acqDisplaysColor")
      .setProperty("font","Dialog,BOLD,18");
      measureAcqDisplay1 = (javax.swing.JTextField) getElement("measureAcqDisplay1").getObject();
    addElement(new ControlPanel(),"measureAcqDisplay2Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","measureAcqDisplaysSubpanel")
      .setProperty("layout","GRID:1,2,0,0");
      measureAcqDisplay2Panel = (javax.swing.JPanel) getElement("measureAcqDisplay2Panel").getObject();
    addElement(new ControlLabel(),"measureAcqLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","measureAcqDisplay2Panel")
      .setProperty("text",_simulation.translateString("View.measureAcqLabel2.text","\"  Voltage (V): \""))
      .setProperty("background","184,207,229");
      measureAcqLabel2 = (javax.swing.JLabel) getElement("measureAcqLabel2").getObject();
    // The voltage display is bound to voltageData with three decimals ("0.000"); it shares the
    // acqDisplaysColor binding with the wavelength display, so the two change color together.
    addElement(new ControlParsedNumberField(),"measureAcqDisplay2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","measureAcqDisplay2Panel")
      .setProperty("variable","voltageData")
      .setProperty("format",_simulation.translateString("View.measureAcqDisplay2.format","\"0.000\""))
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("background","BLACK")
      .setProperty("foreground","acqDisplaysColor")
      .setProperty("font","Dialog,BOLD,18");
      measureAcqDisplay2 = (javax.swing.JTextField) getElement("measureAcqDisplay2").getObject();
    // The disconnect panel takes the center of the left column and centers its single button with
    // a flow layout and no gaps.
    addElement(new ControlPanel(),"disconnectPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","leftCtrlPanel")
      .setProperty("layout","FLOW:center,0,0");
      disconnectPanel = (javax.swing.JPanel) getElement("disconnectPanel").getObject();
    // The button named Remote is captioned "Disconnect", carries an icon, and calls the model's
    // Remote action.
    addElement(new ControlButton(),"Remote")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","disconnectPanel")
      .setProperty("text",_simulation.translateString("View.Remote.text","\"Disconnect\""))
      .setProperty("image",_simulation.translateString("View.Remote.image","\"./figs/j2ee_rmi.gif\""))
      .setProperty("action","_model._method_for_Remote_action()");
      Remote = (javax.swing.JButton) getElement("Remote").getObject();
    // The camera drawing panel fills the center of the first tab, next to the left column.
    addElement(new ControlDrawingPanel(),"drawingAcqPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel");
      drawingAcqPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) getElement("drawingAcqPanel").getObject();
    // Both the camera's visible and enabled properties are bound to connected, so the stream shows
    // only while that variable is true; the stream address is a fixed literal, applied here and
    // again in reset.
    addElement(new ControlBasicWebCam2D(),"basicWebCam")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingAcqPanel")
      .setProperty("visible","connected")
      .setProperty("url","http://localhost:8081/axis-cgi/mjpg/video.cgi")
      .setProperty("enabled","connected");
      basicWebCam = (org.colos.ejs.library.utils.WebCamElement) getElement("basicWebCam").getObject();
    // graphPanel is the second tab, a border layout without gaps and with the RGBA background
    // 218,218,218,255, which the equations panel and the plot repeat.
    addElement(new ControlPanel(),"graphPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","divider")
      .setProperty("layout","BORDER:0,0")
      .setProperty("background","218,218,218,255");
      graphPanel = (javax.swing.JPanel) getElement("graphPanel").getObject();
    // The left side of the graph tab is a 2-row, 1-column grid: the equations panel fills the
    // first cell and the results panel the second, in the order they are added.
    addElement(new ControlPanel(),"leftGrphPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","graphPanel")
      .setProperty("layout","GRID:2,1,0,0");
      leftGrphPanel = (javax.swing.JPanel) getElement("leftGrphPanel").getObject();
    addElement(new ControlPanel(),"equationsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","leftGrphPanel")
      .setProperty("layout","border");
      equationsPanel = (javax.swing.JPanel) getElement("equationsPanel").getObject();
    // The heading sits in the north of the equations panel, blue bold Dialog 15.
    addElement(new ControlLabel(),"titleGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","equationsPanel")
      .setProperty("text",_simulation.translateString("View.titleGrphLabel.text","\"  Photoelectric Effect: \""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,15");
      titleGrphLabel = (javax.swing.JLabel) getElement("titleGrphLabel").getObject();
    addElement(new ControlDrawingPanel(),"drawPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","equationsPanel")
      .setProperty("background","218,218,218,255");
      drawPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) getElement("drawPanel").getObject();
    // The equations image is placed at y 0.8 with trueSize set, so it is drawn at its own pixel
    // size rather than stretched to world units.
    addElement(new ControlImage2D(),"equationsImage")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawPanel")
      .setProperty("y","0.8")
      .setProperty("trueSize","true")
      .setProperty("imageFile",_simulation.translateString("View.equationsImage.imageFile","\"./figs/mathEcs.jpg\""));
      equationsImage = (org.opensourcephysics.drawing2d.ElementImage) getElement("equationsImage").getObject();
    addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","equationsPanel")
      .setProperty("layout","FLOW:center,0,0");
      buttonPanel = (javax.swing.JPanel) getElement("buttonPanel").getObject();
    // The fit button's enabled state comes from the %-wrapped model expression, evaluated by the
    // view rather than read from a stored variable, and its action calls the model's
    // buttonMainGrph method.
    addElement(new ControlButton(),"buttonMainGrph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("text",_simulation.translateString("View.buttonMainGrph.text","\"Calculate Fit Curve\""))
      .setProperty("alignment","CENTER")
      .setProperty("enabled","%_model._method_for_buttonMainGrph_enabled()%")
      .setProperty("action","_model._method_for_buttonMainGrph_action()");
      buttonMainGrph = (javax.swing.JButton) getElement("buttonMainGrph").getObject();
    // The results grid holds 10 rows of 2 columns, filled as label-then-value pairs in the order
    // added: fit curve, number of data, m, c, work function, threshold frequency, threshold
    // wavelength, h, error of h, and the comparison pair. A new result row means raising the row
    // count to 11.
    addElement(new ControlPanel(),"resultsGrphPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","leftGrphPanel")
      .setProperty("layout","GRID:10,2,0,0");
      resultsGrphPanel = (javax.swing.JPanel) getElement("resultsGrphPanel").getObject();
    addElement(new ControlLabel(),"fit_equationGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.fit_equationGrphLabel.text","\" Fit curve:\""))
      .setProperty("background","184,207,229");
      fit_equationGrphLabel = (javax.swing.JLabel) getElement("fit_equationGrphLabel").getObject();
    // The fit-curve display is a plain text field with no variable property, so no variable
    // exchanged by this view sets its text; it is read-only to the user.
    addElement(new ControlTextField(),"fit_equationGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,PLAIN,14");
      fit_equationGrphDisplay = (javax.swing.JTextField) getElement("fit_equationGrphDisplay").getObject();
    addElement(new ControlLabel(),"N_measurGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.N_measurGrphLabel.text","\" Nº of data:\""))
      .setProperty("background","184,207,229");
      N_measurGrphLabel = (javax.swing.JLabel) getElement("N_measurGrphLabel").getObject();
    // The number-of-data display shows N with the whole-number pattern "0", colored by
    // fitResultsColor_R1.
    addElement(new ControlParsedNumberField(),"N_measurGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","N")
      .setProperty("format",_simulation.translateString("View.N_measurGrphDisplay.format","\"0\""))
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1");
      N_measurGrphDisplay = (javax.swing.JTextField) getElement("N_measurGrphDisplay").getObject();
    addElement(new ControlLabel(),"m_fitGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.m_fitGrphLabel.text","\" Obtained value of  m (V s): \""))
      .setProperty("background","184,207,229");
      m_fitGrphLabel = (javax.swing.JLabel) getElement("m_fitGrphLabel").getObject();
    // The m display takes its value from a model expression and its format from the bound string
    // slopeFormat; the "%slopeFormat%" default means the pattern follows that variable rather than
    // a fixed string.
    addElement(new ControlParsedNumberField(),"m_fitGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","%_model._method_for_m_fitGrphDisplay_variable()%")
      .setProperty("format",_simulation.translateString("View.m_fitGrphDisplay.format","%slopeFormat%"))
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      m_fitGrphDisplay = (javax.swing.JTextField) getElement("m_fitGrphDisplay").getObject();
    addElement(new ControlLabel(),"c_fitGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.c_fitGrphLabel.text","\" Obtained value of  c (V): \""))
      .setProperty("background","184,207,229");
      c_fitGrphLabel = (javax.swing.JLabel) getElement("c_fitGrphLabel").getObject();
    // The c display is bound to intercept_c and sets no format, so it uses the field's default
    // number formatting.
    addElement(new ControlParsedNumberField(),"c_fitGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","intercept_c")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1");
      c_fitGrphDisplay = (javax.swing.JTextField) getElement("c_fitGrphDisplay").getObject();
    addElement(new ControlLabel(),"workFunctionGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.workFunctionGrphLabel.text","\" Work function, Wo (eV):\""))
      .setProperty("background","184,207,229");
      workFunctionGrphLabel = (javax.swing.JLabel) getElement("workFunctionGrphLabel").getObject();
    // The work-function display shows workFunction with the pattern held in interceptFormat.
    addElement(new ControlParsedNumberField(),"workFunctionGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","workFunction")
      .setProperty("format",_simulation.translateString("View.workFunctionGrphDisplay.format","%interceptFormat%"))
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      workFunctionGrphDisplay = (javax.swing.JTextField) getElement("workFunctionGrphDisplay").getObject();
    addElement(new ControlLabel(),"nuThresholdGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.nuThresholdGrphLabel.text","\" Threshold frequency (THz): \""))
      .setProperty("background","184,207,229");
      nuThresholdGrphLabel = (javax.swing.JLabel) getElement("nuThresholdGrphLabel").getObject();
    // The threshold-frequency display is bound to thresholdFreq with no format of its own.
    addElement(new ControlParsedNumberField(),"nuThresholdGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","thresholdFreq")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      nuThresholdGrphDisplay = (javax.swing.JTextField) getElement("nuThresholdGrphDisplay").getObject();
    addElement(new ControlLabel(),"lambdaThresholdGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.lambdaThresholdGrphLabel.text","\" Threshold wavelength (nm): \""))
      .setProperty("background","184,207,229");
      lambdaThresholdGrphLabel = (javax.swing.JLabel) getElement("lambdaThresholdGrphLabel").getObject();
    // The threshold-wavelength display is bound to thresholdWav; its element name ends in 2, and
    // read and propagateValues refer to it only through thresholdWav.
    addElement(new ControlParsedNumberField(),"lambdaThresholdGrphDisplay2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","thresholdWav")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      lambdaThresholdGrphDisplay2 = (javax.swing.JTextField) getElement("lambdaThresholdGrphDisplay2").getObject();
    // The Planck-constant label is set apart with blue bold Dialog 12, while the other result
    // labels keep the default font.
    addElement(new ControlLabel(),"hPlanckGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.hPlanckGrphLabel.text","\" Planck constant, h (eV s): \""))
      .setProperty("background","184,207,229")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,12");
      hPlanckGrphLabel = (javax.swing.JLabel) getElement("hPlanckGrphLabel").getObject();
    // The Planck-constant display takes its value from a model expression, its pattern from
    // hFormat, and alone among the results uses a white background and the fitResultsColor_R2
    // foreground.
    addElement(new ControlParsedNumberField(),"hPlanckGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","%_model._method_for_hPlanckGrphDisplay_variable()%")
      .setProperty("format",_simulation.translateString("View.hPlanckGrphDisplay.format","%hFormat%"))
      .setProperty("editable","false")
      .setProperty("background","255,255,255")
      .setProperty("foreground","fitResultsColor_R2")
      .setProperty("font","Dialog,BOLD,13");
      hPlanckGrphDisplay = (javax.swing.JTextField) getElement("hPlanckGrphDisplay").getObject();
    addElement(new ControlLabel(),"hErrorGrphLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("text",_simulation.translateString("View.hErrorGrphLabel.text","\" Absolute error of h (eV s)\""))
      .setProperty("background","184,207,229");
      hErrorGrphLabel = (javax.swing.JLabel) getElement("hErrorGrphLabel").getObject();
    // The error display of h shares hFormat with the h display, so the two always use the same
    // pattern.
    addElement(new ControlParsedNumberField(),"hErrorGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","%_model._method_for_hErrorGrphDisplay_variable()%")
      .setProperty("format",_simulation.translateString("View.hErrorGrphDisplay.format","%hFormat%"))
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      hErrorGrphDisplay = (javax.swing.JTextField) getElement("hErrorGrphDisplay").getObject();
    // A 2-row sub-panel takes one left-hand cell of the results grid so the long comparison
    // caption can be split over two stacked labels.
    addElement(new ControlPanel(),"hComparisonGrphLabels")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("layout","GRID:2,1,0,0");
      hComparisonGrphLabels = (javax.swing.JPanel) getElement("hComparisonGrphLabels").getObject();
    addElement(new ControlLabel(),"hComparisonLabel1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","hComparisonGrphLabels")
      .setProperty("text",_simulation.translateString("View.hComparisonLabel1.text","\" Diff. between h(exp) and\""))
      .setProperty("background","184,207,229");
      hComparisonLabel1 = (javax.swing.JLabel) getElement("hComparisonLabel1").getObject();
    addElement(new ControlLabel(),"hComparisonLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","hComparisonGrphLabels")
      .setProperty("text",_simulation.translateString("View.hComparisonLabel2.text","\" the theoretical value (eV s):\""))
      .setProperty("background","184,207,229");
      hComparisonLabel2 = (javax.swing.JLabel) getElement("hComparisonLabel2").getObject();
    // The comparison value comes from a model expression and, like the c and threshold displays,
    // has no format property.
    addElement(new ControlParsedNumberField(),"hComparisonGrphDisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","resultsGrphPanel")
      .setProperty("variable","%_model._method_for_hComparisonGrphDisplay_variable()%")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("foreground","fitResultsColor_R1")
      .setProperty("font","Dialog,BOLD,13");
      hComparisonGrphDisplay = (javax.swing.JTextField) getElement("hComparisonGrphDisplay").getObject();
    // The plot fills the center of the graph tab; x is fixed from 0 to 1000 with autoscale off,
    // while y autoscales; the 0 to 3 limits are given as well.
    addElement(new ControlPlottingPanel(),"mainGraph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","graphPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0.0")
      .setProperty("maximumX","1000.0")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","3.0")
      .setProperty("title",_simulation.translateString("View.mainGraph.title","\"Graph: Experimental Determination of the Planck's Constant\""))
      .setProperty("titleX",_simulation.translateString("View.mainGraph.titleX","\"Frequency (THz)\""))
      .setProperty("majorTicksX","false")
      .setProperty("titleY",_simulation.translateString("View.mainGraph.titleY","\"Stopping Voltage (V)\""))
      .setProperty("majorTicksY","false")
      .setProperty("background","218,218,218,255");
      mainGraph = (org.opensourcephysics.drawing2d.PlottingPanel2D) getElement("mainGraph").getObject();
    // The fit trace draws xLine against yLine as a connected blue line of at most 2 points, shown
    // only while showFit is true; norepeat is set and mouse interaction is disabled.
    addElement(new ControlTrace(),"fitCurve")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainGraph")
      .setProperty("x","xLine")
      .setProperty("y","yLine")
      .setProperty("visible","showFit")
      .setProperty("enabled","false")
      .setProperty("maxpoints","2")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
      fitCurve = (org.opensourcephysics.displayejs.InteractiveTrace) getElement("fitCurve").getObject();
    // The measured-point trace takes the scalar pair frequencyThzData and voltageData as its input
    // point, draws rectangles of size 4 without connecting lines, and its point limit is bound to
    // numMeasur, so it changes with the model; norepeat is set as for the fit trace.
    addElement(new ControlTrace(),"directExpGraph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","mainGraph")
      .setProperty("x","frequencyThzData")
      .setProperty("y","voltageData")
      .setProperty("enabled","false")
      .setProperty("maxpoints","numMeasur")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","4")
      .setProperty("secondaryColor","BLUE");
      directExpGraph = (org.opensourcephysics.displayejs.InteractiveTrace) getElement("directExpGraph").getObject();
    // dataPanel is the third tab, holding only the data table.
    addElement(new ControlPanel(),"dataPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","divider")
      .setProperty("layout","BORDER:0,0");
      dataPanel = (javax.swing.JPanel) getElement("dataPanel").getObject();
    // The table's input comes from a model expression; it keeps up to 100 rows, shows row numbers,
    // and its four column names start with "row #" for that number column, followed by three data
    // columns. The "0.000" column format and the cyan background are literals restored by reset.
    addElement(new ControlDataTable(),"dataTable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dataPanel")
      .setProperty("input","%_model._method_for_dataTable_input()%")
      .setProperty("maxPoints","100")
      .setProperty("active","true")
      .setProperty("norepeat","true")
      .setProperty("showRowNumber","true")
      .setProperty("columnNames",_simulation.translateString("View.dataTable.columnNames","\"row #,Wavelegth (nm),Frequency (THz),Stopping Voltage (V)\""))
      .setProperty("columnFormat",_simulation.translateString("View.dataTable.columnFormat","\"0.000\""))
      .setProperty("background","CYAN")
      .setProperty("foreground","BLACK");
      dataTable = (org.opensourcephysics.display.DataPanel) getElement("dataTable").getObject();
  }
/**
 * Restores the initial properties of the view elements and unblocks all variables.
 */
  @Override
  public void reset() {
    // reset re-applies only literal property values from the build; properties bound to a variable
    // or an expression, and structural ones such as parent, position, layout and action, are left
    // to the model. Captions are translated again, so the current language applies. For the window
    // only the title and visibility are restored.
    getElement("ventana")
      .setProperty("title",_simulation.translateString("View.ventana.title","\"ventana\""))
      .setProperty("visible","true");
    // The menu bar's visibility and translated size are restored; the two menus and three items
    // below get their captions and icons back.
    getElement("MenuBar")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.MenuBar.size","\"680,20\""));
    getElement("SaveFiles")
      .setProperty("text",_simulation.translateString("View.SaveFiles.text","\"Save Files\""));
    getElement("SaveGraph")
      .setProperty("text",_simulation.translateString("View.SaveGraph.text","\"Save graph\""))
      .setProperty("image",_simulation.translateString("View.SaveGraph.image","\"./figs/PlottingPanel.gif\""));
    getElement("Language")
      .setProperty("text",_simulation.translateString("View.Language.text","\"Language\""));
    getElement("Español")
      .setProperty("text",_simulation.translateString("View.Español.text","\"Español\""))
      .setProperty("image",_simulation.translateString("View.Español.image","\"./figs/flag_es.GIF\""));
    getElement("English")
      .setProperty("text",_simulation.translateString("View.English.text","\"English\""))
      .setProperty("image",_simulation.translateString("View.English.image","\"./figs/flag_en.GIF\""));
    // The tab pane returns to the bottom placement and the first tab, and its three translated
    // titles are set again in order.
    getElement("divider")
      .setProperty("placement","BOTTOM")
      .setProperty("tabTitles",_simulation.translateString("View.divider.tabTitles","\"Control & Data acquisition,Graph,Data\""))
      .setProperty("selected","0");
    // These container lookups set no property, so nothing is restored for them.
    getElement("controlPanel");
    getElement("leftCtrlPanel");
    // The wavelength panel's etched border and background color are restored; its layout is not
    // touched.
    getElement("wavelengthCtrlPanel")
      .setProperty("borderType","RAISED_ETCHED")
      .setProperty("background","184,207,229");
    getElement("wlengthCtrlTitlePanel");
    getElement("wlengthCtrlTitle")
      .setProperty("text",_simulation.translateString("View.wlengthCtrlTitle.text","\"Wavelength Selection (nm):\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,200")
      .setProperty("font","Dialog,BOLD,15");
    getElement("wlengthCtrlUnderline")
      .setProperty("text",_simulation.translateString("View.wlengthCtrlUnderline.text","\"_________________________________________________________________\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,200")
      .setProperty("font","Monospaced,PLAIN,5");
    // The wavelength panel gets back its fixed scale: autoscale off, x from -0.5 to 0.5, y from
    // 300 to 700, with its preferred size and black background.
    getElement("panelDibujo")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-0.5")
      .setProperty("maximumX","0.5")
      .setProperty("minimumY","300.0")
      .setProperty("maximumY","700.0")
      .setProperty("square","false")
      .setProperty("size",_simulation.translateString("View.panelDibujo.size","\"1,200\""))
      .setProperty("background","BLACK");
    // The spectrum image is put back at the same anchor and 1 by 400 size, so it again spans the
    // full 300 to 700 range.
    getElement("imagen")
      .setProperty("x","0.9")
      .setProperty("y","700.0")
      .setProperty("sizeX","1")
      .setProperty("sizeY","400")
      .setProperty("imageFile",_simulation.translateString("View.imagen.imageFile","\"./figs/luz_visible.jpg\""))
      .setProperty("elementposition","NORTH_EAST");
    // The arrow's y is not restored because it is bound to lambdan; only its fixed x, size,
    // anchor, colors and line width are set again.
    getElement("flecha")
      .setProperty("x","-0.15")
      .setProperty("sizeX","-0.2")
      .setProperty("sizeY","0.0")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .setProperty("lineWidth","3");
    getElement("filtersCtrlSubpanel");
    getElement("filter650Panel");
    // Only the first filter button is set back to selected and every other one to unselected;
    // since the flags are reset below, the next propagation may replace these states with the
    // model's booleans.
    getElement("filter650Button")
      .setProperty("selected","true");
    getElement("filter650Label")
      .setProperty("text",_simulation.translateString("View.filter650Label.text","\" 577.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter577Panel");
    getElement("filter577Button")
      .setProperty("selected","false");
    getElement("filter577Label")
      .setProperty("text",_simulation.translateString("View.filter577Label.text","\" 546.1 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter546Panel");
    getElement("filter546Button")
      .setProperty("selected","false");
    getElement("filter546Label")
      .setProperty("text",_simulation.translateString("View.filter546Label.text","\" 496.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter436Panel");
    getElement("filter436Button")
      .setProperty("selected","false");
    getElement("filter436Label")
      .setProperty("text",_simulation.translateString("View.filter436Label.text","\" 435.8 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter405Panel");
    getElement("filter405Button")
      .setProperty("selected","false");
    getElement("filter405Label")
      .setProperty("text",_simulation.translateString("View.filter405Label.text","\" 404.7 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter313Panel");
    getElement("filter313Button")
      .setProperty("selected","false");
    getElement("filter313Label")
      .setProperty("text",_simulation.translateString("View.filter313Label.text","\" 379.0 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter365Panel");
    getElement("filter365Button")
      .setProperty("selected","false");
    getElement("filter365Label")
      .setProperty("text",_simulation.translateString("View.filter365Label.text","\" 365.2 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    getElement("filter334Panel");
    getElement("filter334Button")
      .setProperty("selected","false");
    getElement("filter334Label")
      .setProperty("text",_simulation.translateString("View.filter334Label.text","\" 334.1 \""))
      .setProperty("alignment","LEFT")
      .setProperty("font","Dialog,BOLD,13");
    // The reset button gets its caption and font back; its action is not set again.
    getElement("resetCtrlButton")
      .setProperty("text",_simulation.translateString("View.resetCtrlButton.text","\"RESET VOLTAGE\""))
      .setProperty("font","Dialog,BOLD,14");
    getElement("acqPanel");
    getElement("voltageAcqPanel");
    getElement("voltageAcqTitle")
      .setProperty("text",_simulation.translateString("View.voltageAcqTitle.text","\"Voltage measure (V):\""))
      .setProperty("alignment","CENTER")
      .setProperty("font","Dialog,BOLD,13");
    // The live voltage display's pattern, read-only state and colors are restored; its value stays
    // bound to instantVoltage.
    getElement("voltageAcqDisplay")
      .setProperty("format",_simulation.translateString("View.voltageAcqDisplay.format","\"    V = 0.000 V\""))
      .setProperty("editable","false")
      .setProperty("background","BLACK")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,20");
    getElement("measureAcqPanel");
    getElement("measureAcqButton")
      .setProperty("text",_simulation.translateString("View.measureAcqButton.text","\"TAKE MEASURE\""))
      .setProperty("font","Dialog,BOLD,14");
    getElement("measureAcqTitle")
      .setProperty("text",_simulation.translateString("View.measureAcqTitle.text","\"  Acquired data:\""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","BLACK")
      .setProperty("font","Dialog,PLAIN,14");
    getElement("measureAcqDisplaysSubpanel");
    getElement("measureAcqDisplay1Panel");
    getElement("measureAcqLabel1")
      .setProperty("text",_simulation.translateString("View.measureAcqLabel1.text","\"  Wavelength (nm):\""))
      .setProperty("background","184,207,229");
    // The acquired-data displays get back pattern, width and background but not their foreground,
    // which remains bound to acqDisplaysColor.
    getElement("measureAcqDisplay1")
      .setProperty("format",_simulation.translateString("View.measureAcqDisplay1.format","\"0.0\""))
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("background","BLACK")
      .setProperty("font","Dialog,BOLD,18");
    getElement("measureAcqDisplay2Panel");
    getElement("measureAcqLabel2")
      .setProperty("text",_simulation.translateString("View.measureAcqLabel2.text","\"  Voltage (V): \""))
      .setProperty("background","184,207,229");
    getElement("measureAcqDisplay2")
      .setProperty("format",_simulation.translateString("View.measureAcqDisplay2.format","\"0.000\""))
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("background","BLACK")
      .setProperty("font","Dialog,BOLD,18");
    getElement("disconnectPanel");
    // The disconnect button's translated caption and icon are restored.
    getElement("Remote")
      .setProperty("text",_simulation.translateString("View.Remote.text","\"Disconnect\""))
      .setProperty("image",_simulation.translateString("View.Remote.image","\"./figs/j2ee_rmi.gif\""));
    getElement("drawingAcqPanel");
    // Only the camera's stream address is set again; its visible and enabled properties still
    // follow connected.
    getElement("basicWebCam")
      .setProperty("url","http://localhost:8081/axis-cgi/mjpg/video.cgi");
    getElement("graphPanel")
      .setProperty("background","218,218,218,255");
    getElement("leftGrphPanel");
    getElement("equationsPanel");
    getElement("titleGrphLabel")
      .setProperty("text",_simulation.translateString("View.titleGrphLabel.text","\"  Photoelectric Effect: \""))
      .setProperty("alignment","CENTER")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,15");
    getElement("drawPanel")
      .setProperty("background","218,218,218,255");
    // The equations image is put back at y 0.8 at true pixel size, with its translated file name.
    getElement("equationsImage")
      .setProperty("y","0.8")
      .setProperty("trueSize","true")
      .setProperty("imageFile",_simulation.translateString("View.equationsImage.imageFile","\"./figs/mathEcs.jpg\""));
    getElement("buttonPanel");
    // The fit button regains its caption and alignment; its enabled state still comes from the
    // model expression.
    getElement("buttonMainGrph")
      .setProperty("text",_simulation.translateString("View.buttonMainGrph.text","\"Calculate Fit Curve\""))
      .setProperty("alignment","CENTER");
    getElement("resultsGrphPanel");
    getElement("fit_equationGrphLabel")
      .setProperty("text",_simulation.translateString("View.fit_equationGrphLabel.text","\" Fit curve:\""))
      .setProperty("background","184,207,229");
    getElement("fit_equationGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,PLAIN,14");
    getElement("N_measurGrphLabel")
      .setProperty("text",_simulation.translateString("View.N_measurGrphLabel.text","\" Nº of data:\""))
      .setProperty("background","184,207,229");
    getElement("N_measurGrphDisplay")
      .setProperty("format",_simulation.translateString("View.N_measurGrphDisplay.format","\"0\""))
      .setProperty("editable","false")
      .setProperty("background","238,238,238");
    getElement("m_fitGrphLabel")
      .setProperty("text",_simulation.translateString("View.m_fitGrphLabel.text","\" Obtained value of  m (V s): \""))
      .setProperty("background","184,207,229");
    // The m display's format is not restored because it is bound to slopeFormat; the same holds
    // for the other displays whose format comes from a variable.
    getElement("m_fitGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    getElement("c_fitGrphLabel")
      .setProperty("text",_simulation.translateString("View.c_fitGrphLabel.text","\" Obtained value of  c (V): \""))
      .setProperty("background","184,207,229");
    getElement("c_fitGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238");
    getElement("workFunctionGrphLabel")
      .setProperty("text",_simulation.translateString("View.workFunctionGrphLabel.text","\" Work function, Wo (eV):\""))
      .setProperty("background","184,207,229");
    getElement("workFunctionGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    getElement("nuThresholdGrphLabel")
      .setProperty("text",_simulation.translateString("View.nuThresholdGrphLabel.text","\" Threshold frequency (THz): \""))
      .setProperty("background","184,207,229");
    getElement("nuThresholdGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    getElement("lambdaThresholdGrphLabel")
      .setProperty("text",_simulation.translateString("View.lambdaThresholdGrphLabel.text","\" Threshold wavelength (nm): \""))
      .setProperty("background","184,207,229");
    getElement("lambdaThresholdGrphDisplay2")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    getElement("hPlanckGrphLabel")
      .setProperty("text",_simulation.translateString("View.hPlanckGrphLabel.text","\" Planck constant, h (eV s): \""))
      .setProperty("background","184,207,229")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,12");
    // The h display gets back its white background and font; its foreground stays bound to
    // fitResultsColor_R2.
    getElement("hPlanckGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","255,255,255")
      .setProperty("font","Dialog,BOLD,13");
    getElement("hErrorGrphLabel")
      .setProperty("text",_simulation.translateString("View.hErrorGrphLabel.text","\" Absolute error of h (eV s)\""))
      .setProperty("background","184,207,229");
    getElement("hErrorGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    getElement("hComparisonGrphLabels");
    getElement("hComparisonLabel1")
      .setProperty("text",_simulation.translateString("View.hComparisonLabel1.text","\" Diff. between h(exp) and\""))
      .setProperty("background","184,207,229");
    getElement("hComparisonLabel2")
      .setProperty("text",_simulation.translateString("View.hComparisonLabel2.text","\" the theoretical value (eV s):\""))
      .setProperty("background","184,207,229");
    getElement("hComparisonGrphDisplay")
      .setProperty("editable","false")
      .setProperty("background","238,238,238")
      .setProperty("font","Dialog,BOLD,13");
    // The plot's axis settings, titles and background are restored to the build values.
    getElement("mainGraph")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0.0")
      .setProperty("maximumX","1000.0")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","3.0")
      .setProperty("title",_simulation.translateString("View.mainGraph.title","\"Graph: Experimental Determination of the Planck's Constant\""))
      .setProperty("titleX",_simulation.translateString("View.mainGraph.titleX","\"Frequency (THz)\""))
      .setProperty("majorTicksX","false")
      .setProperty("titleY",_simulation.translateString("View.mainGraph.titleY","\"Stopping Voltage (V)\""))
      .setProperty("majorTicksY","false")
      .setProperty("background","218,218,218,255");
    // The fit trace's drawing style is restored, but its points and visibility stay bound to
    // xLine, yLine and showFit.
    getElement("fitCurve")
      .setProperty("enabled","false")
      .setProperty("maxpoints","2")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    // The measured-point trace's marker style is restored; its point limit is not, since it
    // follows numMeasur.
    getElement("directExpGraph")
      .setProperty("enabled","false")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","4")
      .setProperty("secondaryColor","BLUE");
    getElement("dataPanel");
    // The data table's row limit, row numbers, translated column names and format, and colors are
    // restored; its input still comes from the model expression.
    getElement("dataTable")
      .setProperty("maxPoints","100")
      .setProperty("active","true")
      .setProperty("norepeat","true")
      .setProperty("showRowNumber","true")
      .setProperty("columnNames",_simulation.translateString("View.dataTable.columnNames","\"row #,Wavelegth (nm),Frequency (THz),Stopping Voltage (V)\""))
      .setProperty("columnFormat",_simulation.translateString("View.dataTable.columnFormat","\"0.000\""))
      .setProperty("background","CYAN")
      .setProperty("foreground","BLACK");
    // Every flag is set back to true, undoing all blockVariable calls, so the next propagateValues
    // pushes every model variable to the view again.
    __filter577_canBeChanged__ = true;
    __filter546_canBeChanged__ = true;
    __filter496_canBeChanged__ = true;
    __filter436_canBeChanged__ = true;
    __filter405_canBeChanged__ = true;
    __filter365_canBeChanged__ = true;
    __filter334_canBeChanged__ = true;
    __filter313_canBeChanged__ = true;
    __chosenFilter_canBeChanged__ = true;
    __cLight_canBeChanged__ = true;
    __lambdan_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __nu_canBeChanged__ = true;
    __nuThz_canBeChanged__ = true;
    __instantVoltage_canBeChanged__ = true;
    __numMeasur_canBeChanged__ = true;
    __wavelengthNmData_canBeChanged__ = true;
    __frequencyThzData_canBeChanged__ = true;
    __voltageData_canBeChanged__ = true;
    __frequencyArray_canBeChanged__ = true;
    __voltageArray_canBeChanged__ = true;
    __acqDisplaysColor_canBeChanged__ = true;
    __frequencyReg_canBeChanged__ = true;
    __voltageReg_canBeChanged__ = true;
    __connected_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __correlationFactor_canBeChanged__ = true;
    __slopeFormat_canBeChanged__ = true;
    __slope_m_canBeChanged__ = true;
    __slopeError_canBeChanged__ = true;
    __interceptFormat_canBeChanged__ = true;
    __intercept_c_canBeChanged__ = true;
    __interceptError_canBeChanged__ = true;
    __showFit_canBeChanged__ = true;
    __xLine_canBeChanged__ = true;
    __yLine_canBeChanged__ = true;
    __eCharge_canBeChanged__ = true;
    __workFunction_canBeChanged__ = true;
    __thresholdFreq_canBeChanged__ = true;
    __thresholdWav_canBeChanged__ = true;
    __hTheor_canBeChanged__ = true;
    __hExp_canBeChanged__ = true;
    __hError_canBeChanged__ = true;
    __hFormat_canBeChanged__ = true;
    __theorExpComp_canBeChanged__ = true;
    __fitResultsColor_R1_canBeChanged__ = true;
    __fitResultsColor_R2_canBeChanged__ = true;
    __pasos_canBeChanged__ = true;
    __pasosAnt_canBeChanged__ = true;
    __Nard_canBeChanged__ = true;
    __numM_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __Vmax_canBeChanged__ = true;
    __media_canBeChanged__ = true;
    // The base reset runs last, after the element properties and the flags have been restored.
    super.reset();
  }
}
