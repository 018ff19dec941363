/*
 * Holds the state of one GPS session: the current, previous and stop waypoints, satellite and
 * event counters, frequency, error code, and whether the receiver is stopped or moving, with a
 * reason for each. A private Location with accuracy 1000 acts as a placeholder. Getters return it
 * instead of null, setters store it when given null, and the validity checks treat any waypoint
 * with that accuracy as absent. The two Indica methods switch between stopped and moving, reset
 * the opposite reason and manage the stop waypoint.
 */
package br.com.talverel.libgps;

import android.location.Location;

public class TRegGpsBean
{
	public static final int CTE_FREQ_INVALIDA = -1; 
	
	private  Location Location_DUMMY=null;
	/**
	 * The placeholder's accuracy is the only marker the validity checks use, so a real fix
	 * reporting exactly 1000 also counts as invalid.
	 */
	private float EPE_DUMMY=1000f;

	private String NMeaSentence;
	private boolean bGPSParado;
	private Location Location_WPT_Parado;
	private Location Location_WPT_Last;
	private Location Location_WPT_Atual;
	private int iQtdeSatsInView;
	private int iQtdeSatsFix;
	private int iCntStatus;
	private int iCntLocChanged; 
	
	private int iVelMax;
	private int iFreqHz; // em Hertz
	private EnumErroGPS opErroGPS;
	private EnumMotivoGPSParado MotivoGPSParado; //se GPS esta parado, porq?
	private EnumMotivoGPSAndou MotivoGPSAndou; //se GPS esta Andando, porq?
	
	public TRegGpsBean()
	{
		this.Location_DUMMY=new Location("");
		this.Location_DUMMY.setLatitude(0);
		this.Location_DUMMY.setLongitude(0);
		this.Location_DUMMY.setSpeed(0f);
		this.Location_DUMMY.setAccuracy(this.EPE_DUMMY);
		this.Location_DUMMY.setAltitude(0);
		this.Location_DUMMY.setTime(0);
		
		// Starts stopped with null waypoints, so the checks return false and the getters return
		// the placeholder until the first setter call.
		this.bGPSParado=true;
		this.Location_WPT_Parado=null;
		this.Location_WPT_Last=null;
		this.Location_WPT_Atual=null;
		this.iQtdeSatsInView=0;
		this.iQtdeSatsFix=0;
		this.iCntStatus=0;
		this.iCntLocChanged=0;
		this.iVelMax=0;
		this.iFreqHz=CTE_FREQ_INVALIDA;
		this.opErroGPS=EnumErroGPS.opGpsErro_INDEFINIDO;
		this.MotivoGPSParado=EnumMotivoGPSParado.opGpsParado_Indefinido; //se GPS esta parado, porq?
		this.MotivoGPSAndou=EnumMotivoGPSAndou.opGpsAndou_Indefinido; //se GPS esta Andando, porq?
	}
	
	public void OnResume()
	{
	}
	
	public String ToStringWptAtualTrackMaker(boolean TrueColocaVirgula)
	{
		return GPSUtil.LocationToTrackMakerSentence(this.Location_WPT_Atual,TrueColocaVirgula);
	}
	
	/**
	 * The current-fix getter means a missing fix still gives a line, built from the error
	 * abbreviation, the fix and its speed.
	 */
	public String ToStringTotem()
	{
		//ex: Er=OK Atu=?/? vel=?km/h
		
		int iVel_Km_Hr=getVelKmPorHrAtual();
		
		return "Er=" + opErroGPS.getStrGpsErroAbreviado() + 
				" Atu=" + GPSUtil.LocationValidToStringSimples(isLocation_ATUAL_Valid(),getLocation_WPT_Atual())+
				" vel=" +iVel_Km_Hr + "km/h";
	}
	
    /**
     * Rounds toward negative infinity, so 3.7 gives 3; with no current fix getEPEInteiro reports
     * 1000 from the placeholder.
     */
    private int EPE_Double_To_Inteiro(Location LocaisDigitacao)
    {
    	//Arredonda pra menos
    	return (int)Math.floor(LocaisDigitacao.getAccuracy());
    }
    
	public int getEPEInteiro()
	{
		return EPE_Double_To_Inteiro(getLocation_WPT_Atual());
	}
	
	public String getStrLastLocationlatLon()
	{
		return "LAST = " + GPSUtil.LocationToString(getLocation_WPT_Last());
	}

	public String getStrAtualLocationlatLon()
	{
		return "ATUAL = " + GPSUtil.LocationToString(getLocation_WPT_Atual());
	}
	
	public int getVelKmPorHrAtual()
	{
		return GPSUtil.VelMs_To_VelInteiraKmHr(getLocation_WPT_Atual());
	}

	public int getiCntStatus() {
		return iCntStatus;
	}

	public void setiCntStatus(int iCntStatus) {
		this.iCntStatus = iCntStatus;
	}

	public int getiCntLocChanged() {
		return iCntLocChanged;
	}

	public void setiCntLocChanged(int iCntLocChanged) {
		this.iCntLocChanged = iCntLocChanged;
	}

	public int getiVelMax() {
		return iVelMax;
	}

	public void setiVelMax(int iVelMax) {
		this.iVelMax = iVelMax;
	}

	public boolean isbGPSParado() {
		return bGPSParado;
	}

	public void setbGPSParado(boolean bGPSParado) {
		this.bGPSParado = bGPSParado;
	}

	public String getNMeaSentence() {
		return NMeaSentence;
	}

	public void setNMeaSentence(String nMeaSentence) {
		NMeaSentence = nMeaSentence;
	}
	
	
	/**
	 * Null, or a placeholder stored by a null set, both mean there is no fix.
	 */
	public boolean isLocation_ATUAL_Valid()
	{
		if (Location_WPT_Atual==null)
			return false;
		
		return Location_WPT_Atual.getAccuracy()!=EPE_DUMMY;
	}
		
	public boolean isLocation_LAST_Valid()
	{
		if (Location_WPT_Last==null)
			return false;
		
		return Location_WPT_Last.getAccuracy()!=EPE_DUMMY;
	}

	public boolean isLocation_PARADO_Valid()
	{
		if (Location_WPT_Parado==null)
			return false;
		
		return Location_WPT_Parado.getAccuracy()!=EPE_DUMMY;
	}

	public int getiQtdeSatsInView() {
		return iQtdeSatsInView;
	}

	public void setiQtdeSatsInView(int iQtdeSatsInView) {
		this.iQtdeSatsInView = iQtdeSatsInView;
	}

	public int getiQtdeSatsFix() {
		return iQtdeSatsFix;
	}

	public void setiQtdeSatsFix(int iQtdeSatsFix) {
		this.iQtdeSatsFix = iQtdeSatsFix;
	}
	
	public EnumErroGPS getErroGPS() {
		return opErroGPS;
	}

	public void setErroGPSx(EnumErroGPS opErroGPS) {
		this.opErroGPS = opErroGPS;
	}
	
	public EnumMotivoGPSParado getMotivoGPSParado() {
		return MotivoGPSParado;
	}
	

	/**
	 * Passes the raw field rather than the getter, so before any stop point is set,
	 * GPSUtil.DistBetween receives null.
	 */
	public int DistToParado(Location locatnMedida)
	{
			return (int) GPSUtil.DistBetween(Location_WPT_Parado,locatnMedida);
	}

	public int DistToLast(Location locatnMedida)
	{
			return (int) GPSUtil.DistBetween(Location_WPT_Last,locatnMedida);
	}

	/**
	 * The reason is updated on every call, but the stop reason and stop waypoint are reset only on
	 * the stopped-to-moving change; the waypoint becomes the placeholder, so
	 * isLocation_PARADO_Valid turns false.
	 */
	public void IndicaGPSAndou_NAO_CHAMAR_DIRETO(EnumMotivoGPSAndou aMotivo)
	{
		this.MotivoGPSAndou=aMotivo;
		if (bGPSParado) //se eu estava parado
		{
			bGPSParado=false;
			//o codigo de erro do motivo da parada deixa de ser valido
			MotivoGPSParado=EnumMotivoGPSParado.opGpsParado_Indefinido;
			//o ponto wpt de parada vai ser limpo
			setLocation_WPT_Parado(null);
		}
	}
	
	/**
	 * While stopped, each call overwrites the stop waypoint and returns true; while moving it
	 * changes nothing and returns false.
	 */
	public boolean GravaPontoDeParada_SeParado(Location locatnAtual)
	{
		//se o gps esta parado
		if (bGPSParado)
		{
			//gravando o ponto WPT de parada
			GravaPontoDeParada(locatnAtual);
			return true;
		}
		else
			return false;
	}

	public void GravaPontoDeParada(Location locatnAtual)
	{
		this.setLocation_WPT_Parado(locatnAtual);
	}
		
	/**
	 * The reason is updated on every call; on the moving-to-stopped change the current fix also
	 * becomes the stop waypoint, or the placeholder if the current field is still null.
	 */
	public void IndicaGPSParado_NaoChamarDireto(EnumMotivoGPSParado aMotivo)
	{
		this.MotivoGPSParado=aMotivo;
		if (!bGPSParado) //se eu nao tava parado
		{
			bGPSParado=true;
			//o codigo de erro do motivo de andou deixa de ser valido
			MotivoGPSAndou=EnumMotivoGPSAndou.opGpsAndou_Indefinido;
			//agora estou parado, gravarei este ponto WPT como ponto de partida na hora de calcula a distancia
			GravaPontoDeParada(Location_WPT_Atual);
		}
	}

	public EnumMotivoGPSAndou getMotivoGPSAndou() {
		return MotivoGPSAndou;
	}

	public void setMotivoGPSAndou(EnumMotivoGPSAndou aMotivo) {
		MotivoGPSAndou=aMotivo;
	}
	
	public Location getLocation_WPT_Parado() {
		// Never returns null, so callers must use isLocation_PARADO_Valid to tell the placeholder
		// from a real stop point.
		return Location_WPT_Parado==null?Location_DUMMY:Location_WPT_Parado;
	}

	public void setLocation_WPT_Parado(Location Location_WPT_Parado) {
		if (Location_WPT_Parado==null)
			this.Location_WPT_Parado = Location_DUMMY;
		else
			this.Location_WPT_Parado = Location_WPT_Parado;
	}

	public Location getLocation_WPT_Atual() {
		return Location_WPT_Atual==null?Location_DUMMY:Location_WPT_Atual;
	}

	public void setLocation_WPT_Atual(Location Location_WPT_Atual) {
		if (Location_WPT_Atual==null)
			this.Location_WPT_Atual = Location_DUMMY;
		else
			this.Location_WPT_Atual = Location_WPT_Atual;
	}

	public Location getLocation_WPT_Last() {
		return Location_WPT_Last==null?Location_DUMMY:Location_WPT_Last;
	}

	public void setLocation_WPT_Last(Location Location_WPT_Last) {
		if (Location_WPT_Last==null)
			this.Location_WPT_Last = Location_DUMMY;
		else
			this.Location_WPT_Last = Location_WPT_Last;
	}

	public int getiFreqHz() {
		return iFreqHz;
	}

	/**
	 * CTE_FREQ_INVALIDA, which is -1, marks an unknown rate; other values are stored without
	 * checks.
	 */
	public void setiFreqHz(int iFreqHz) {
		this.iFreqHz = iFreqHz;
	}
	
}
