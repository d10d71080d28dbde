/*
 * Builds the whole level when constructed: fourteen Nodo objects (thirteen cameras at indices 0–12
 * and a room at index 13), a clickable plan that selects them, a directed graph of links between
 * them, ten Enemy objects with a sprite per camera, actors for each node, and the room's screamer
 * animations. Every step reads the nodos and enemigos lists by fixed index, so the constructor's
 * call order matters. Update then counts down Core.dt to play a random ambient track at random
 * intervals. While a game is running, Update also advances each enemy and the actors of every node
 * that is not currently shown.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;
import com.me.cubonoel.extras.Interfaz;
import com.me.cubonoel.extras.PuertaZombie;
import com.me.cubonoel.extras.Scroll;
import com.me.cubonoel.extras.ScrollAll;

import java.util.ArrayList;

public class MapaCraftronic {
	
	/**
	 * Holds ten enemies after CrearEnemigos. Indices 0–8 start on camera node 0 and index 9 starts
	 * on node 12, and later steps address each enemy by these indices.
	 */
	private ArrayList<Enemy> enemigos;
	/**
	 * Holds fourteen nodes after CrearNodos. Each index i below 13 is "Camera i+1" and index 13 is
	 * the room. The plan buttons, links, positions and screamers all rely on this layout.
	 */
	private ArrayList<Nodo> nodos;	
	/**
	 * Counts down to the next ambient track and is reduced by Core.dt in Update. The first track
	 * plays once the count falls below zero from this start of 50, and each later wait is redrawn
	 * between 30 and 90.
	 */
	private float time_sonido = 50; 
	
	/**
	 * The call order is required. CrearPlano and CrearConexiones index into nodos, and
	 * CrearEnemigos places enemies on nodes 0 and 12. CrearPosiciones and CrearExtras need the
	 * enemies to exist, and CrearScreamers needs both the room node and all ten enemies. Moving
	 * CrearVariables later would leave the lists null.
	 */
	public MapaCraftronic(){
		CrearVariables();
		CrearNodos();
		CrearPlano();
		CrearConexiones();
		CrearEnemigos();
		CrearPosiciones();
		CrearExtras();
		CrearScreamers();
	}
	
	//Carga los frames del screamer de un enemigo, ignorando los Thumbs
	public void LoadScreamer(Enemy enemigo, String dir_to_load){		
		String base="screamers/";
		// Only the listed entries become frames, in the order dir.list() returns them, so an empty
		// folder adds no frames. Frame names drop the "data/" prefix and the file extension.
		FileHandle dir = Gdx.files.internal("data/screamers/" + dir_to_load);
		        for (FileHandle entry: dir.list()) {
		        	// Skips any entry whose base name contains "Thumbs" so that it is not loaded
		        	// as a frame.
		        	if(!entry.nameWithoutExtension().contains("Thumbs")){
		        		// Requires createScreamer to have run already for this enemy on node 13,
		        		// which CrearScreamers does before loading.
		        		nodos.get(13).getScreamer(enemigo).addFrame(base+dir_to_load+"/"+entry.nameWithoutExtension());
		        	}
		        	
		        	
		        }		
	}
	
	public void CrearScreamers(){
		// Creates one empty screamer per enemy on the room node before any frames are added to it.
		for(int i=0; i<enemigos.size(); i++){
			nodos.get(13).createScreamer(enemigos.get(i));
		}
		
		// Each enemy i from 0 to 8 takes the folder doll(i+2)_screamer, matching the textures set
		// in CrearEnemigos. Enemy 9, the one that starts on node 12, takes doll1_screamer.
		LoadScreamer(enemigos.get(0),"doll2_screamer");		
		LoadScreamer(enemigos.get(1),"doll3_screamer");		
		LoadScreamer(enemigos.get(2),"doll4_screamer");		
		LoadScreamer(enemigos.get(3),"doll5_screamer");
		LoadScreamer(enemigos.get(4),"doll6_screamer");
		LoadScreamer(enemigos.get(5),"doll7_screamer");
		LoadScreamer(enemigos.get(6),"doll8_screamer");
		LoadScreamer(enemigos.get(7),"doll9_screamer");
		LoadScreamer(enemigos.get(8),"doll10_screamer");
		LoadScreamer(enemigos.get(9),"doll1_screamer");
		
		
		
	}
	
	
	/**
	 * Returns the live list, not a copy. CrearExtras passes the node list to Interfaz this way, so
	 * both refer to the same nodes.
	 */
	public ArrayList<Enemy> getEnemigos() {
		return enemigos;
	}

	public ArrayList<Nodo> getNodos() {
		return nodos;
	}

	//CREACION
	public void CrearPlano(){
		// Adds one button per node in index order, each with four coordinates and its target node.
		// The room node 13 is last, and its second and fourth values span 75 to 173, a wider range
		// than any camera button's.
		Plano plano = new Plano("mapacasa");
		
		plano.addButton(625, 331, 665, 360, nodos.get(0));
		plano.addButton(625, 281, 665, 310, nodos.get(1));
		plano.addButton(553, 217, 590, 245, nodos.get(2));
		plano.addButton(694, 217, 730, 245, nodos.get(3));
		plano.addButton(625, 185, 665, 215, nodos.get(4));
		plano.addButton(501, 130, 538, 160, nodos.get(5));
		plano.addButton(501, 71, 538, 100, nodos.get(6));
		plano.addButton(576, 130, 612, 160, nodos.get(7));
		plano.addButton(576, 71, 612, 100, nodos.get(8));
		plano.addButton(675, 131, 714, 160, nodos.get(9));
		plano.addButton(675, 73, 714, 100, nodos.get(10));
		plano.addButton(741, 131, 780, 160, nodos.get(11));
		plano.addButton(741, 73, 780, 100, nodos.get(12));
		plano.addButton(627, 75, 659, 173, nodos.get(13));
		
		// Registers the finished plan with Graficador through a static setter.
		Graficador.setPlano(plano);
	}
	
	public void CrearVariables(){
		// Must run first, because every other Crear method adds to or reads from these two lists.
		enemigos = new ArrayList<Enemy>();
		nodos = new ArrayList<Nodo>();				
	}
	
	public void CrearNodos(){
		//Nodos de camaras
		for(int i=0; i<13; i++){
			// For i = 0 the node is named "Camera 1" with background "camaras/cam1", and i = 12
			// gives "Camera 13" with "camaras/cam13".
			nodos.add(new Nodo("Camera "+(i+1)));
			nodos.get(i).setBackground("camaras/cam"+(i+1));
		}
		
		//Nodos de la camara Room
		nodos.add(new Nodo("Camera Room"));
		// Index 13 is the room and the only node marked principal. It later holds the interface
		// actors and the screamers.
		nodos.get(13).setBackground("habitacion/fondo");
		nodos.get(13).setPrincipal(true);
	}
	
	public void CrearConexiones(){
		// Builds a directed graph from camera 1 toward the room. Node 0 leads to 1, node 1 leads
		// to both 2 and 3, both of those lead into 4, and 4 fans out to 5, 7, 9 and 11. Only nodes
		// 8, 10 and 12 link into the room (13). The integer is stored with each link and differs
		// from link to link.
		nodos.get(0).addConexionSiguiente(nodos.get(1),3);
		
		nodos.get(1).addConexionSiguiente(nodos.get(2),2);
		nodos.get(1).addConexionSiguiente(nodos.get(3),2);
		
		nodos.get(2).addConexionSiguiente(nodos.get(4),2);
		nodos.get(3).addConexionSiguiente(nodos.get(4),2);
		
		nodos.get(4).addConexionSiguiente(nodos.get(5),4);
		nodos.get(4).addConexionSiguiente(nodos.get(7),3);
		nodos.get(4).addConexionSiguiente(nodos.get(9),3);
		nodos.get(4).addConexionSiguiente(nodos.get(11),4);
		
		// This is the left branch: 5 leads to 8 either directly or through 6, and 7 also leads to
		// 8.
		nodos.get(5).addConexionSiguiente(nodos.get(8),1);
		nodos.get(5).addConexionSiguiente(nodos.get(6),2);
		
		nodos.get(6).addConexionSiguiente(nodos.get(8),2);
		nodos.get(7).addConexionSiguiente(nodos.get(8),2);
		nodos.get(8).addConexionSiguiente(nodos.get(13),5);
		
		// This is the right branch: 9 and 11 both lead to 10, and 9 can also reach 11.
		nodos.get(9).addConexionSiguiente(nodos.get(11),2);
		nodos.get(9).addConexionSiguiente(nodos.get(10),2);
		
		// No link points into node 12; enemy 9 starts there in CrearEnemigos.
		nodos.get(12).addConexionSiguiente(nodos.get(13),10);
		
		nodos.get(11).addConexionSiguiente(nodos.get(10),2);
		
		nodos.get(10).addConexionSiguiente(nodos.get(13),7);
		
	}
	
	/**
	 * Gives every camera node 0–12 one Posicion for each of enemies 0–8, which is nine per node
	 * and 117 in total. Enemy 9 and the room node get none. Each Posicion names a sprite and four
	 * integers, and most calls add a trailing float.
	 */
	public void CrearPosiciones(){
		// NODO 1
		nodos.get(0).addPosicion(enemigos.get(0), new Posicion("dolls/doll2",24,49,248,191,0.84f));
		// Node 0 uses the enemies' base sprite paths, the same ones CrearEnemigos sets as
		// textures. The other nodes use numbered variants such as doll3_1.
		nodos.get(0).addPosicion(enemigos.get(1), new Posicion("dolls/doll3",700,56,184,125,0.82f));
		nodos.get(0).addPosicion(enemigos.get(2), new Posicion("dolls/doll4",316,56,75,137,0.84f));
		nodos.get(0).addPosicion(enemigos.get(3), new Posicion("dolls/doll5",411,115,266,188,0.87f));
		nodos.get(0).addPosicion(enemigos.get(4), new Posicion("dolls/doll6",-99,254,360,265));
		nodos.get(0).addPosicion(enemigos.get(5), new Posicion("dolls/doll7",1088,321,290,207,0.8f));
		nodos.get(0).addPosicion(enemigos.get(6), new Posicion("dolls/doll8",1050,125,289,188));
		nodos.get(0).addPosicion(enemigos.get(7), new Posicion("dolls/doll9",273,312,418,184));
		nodos.get(0).addPosicion(enemigos.get(8), new Posicion("dolls/doll10",709,240,315,220,0.83f));
		
		// NODO 2
		nodos.get(1).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5",630,-20,213,158,0.80f));
		nodos.get(1).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1",-448,120,677,612));
		nodos.get(1).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_1",250,25,98,103,0.70f));
		nodos.get(1).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_2",251,138,293,181,0.9f));
		nodos.get(1).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_1",878,84,165,118,0.8f));
		nodos.get(1).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_3",1153,54,344,210,0.7f));
		nodos.get(1).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_2",667,212,451,306));
		nodos.get(1).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_1",242,337,414,236));
		nodos.get(1).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_2",368,4,176,116,0.7f));
		
		// NODO 3
		
		nodos.get(2).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8",-65,76,226,168,0.8f));
		nodos.get(2).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_2",1087,110,161,139,0.8f));
		nodos.get(2).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_4",362,132,104,205));
		nodos.get(2).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_3",746,100,295,150,0.7f));
		nodos.get(2).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_2",398,361,483,224,0.8f));
		nodos.get(2).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_4",490,159,218,141,0.8f));
		nodos.get(2).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_3",999,265,372,285,0.8f));
		nodos.get(2).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_2",-52,289,341,262));
		nodos.get(2).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_3",182,98,166,142,0.8f));	

		// NODO 4
		nodos.get(3).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8",110,91,175,130,0.8f));
		nodos.get(3).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_12",443,172,222,175));
		nodos.get(3).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13",1057,249,434,368,1));
		nodos.get(3).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_2",-18,260,357,220));
		nodos.get(3).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_2",-58,61,168,78,0.8f));	
		nodos.get(3).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_3",1134,69,279,171,0.5f));	
		nodos.get(3).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_3",901,130,156,120,0.8f));	
		nodos.get(3).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_1",393,370,292,166));	
		nodos.get(3).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_3",848,351,192,165,1));	
		
		//NODO 5
		nodos.get(4).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10",-214,157,366,232));
		nodos.get(4).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_5",293,181,157,88,0.8f));
		nodos.get(4).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_9",904,208,69,130,0.8f));
		nodos.get(4).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_5",424,281,268,191,0.8f));
		nodos.get(4).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_5",182,354,229,164,0.8f));
		nodos.get(4).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_6",461,146,170,106,0.6f));
		nodos.get(4).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_5",1047,184,404,397));
		nodos.get(4).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_4",704,363,257,110,0.8f));
		nodos.get(4).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_5",1088,5,273,177,0.8f));
	
		//NODO 6
		nodos.get(5).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13",778,365,240,152,0.8f));
		nodos.get(5).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_6",266,313,412,269,0.8f));
		nodos.get(5).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10",941,220,68,134,0.6f));
		nodos.get(5).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_6",-400,83,68,134,0.6f));
		nodos.get(5).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_6",681,83,641,398,0.8f));
		nodos.get(5).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_7",801,134, 128,85,0.6f));
		nodos.get(5).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_6",801,134, 128,85,0.6f));
		nodos.get(5).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_5",326,248,123,62,0.8f));
		nodos.get(5).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_6",1028,115,510,401,0.8f));
		
		//NODO 7
		nodos.get(6).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5",297,-34,319,238,0.8f));
		nodos.get(6).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_7",810,252,400,361,0.8f));
		nodos.get(6).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_11",615,29,194,364));
		nodos.get(6).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_7",-315,176,604,360,0.8f));
		nodos.get(6).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_7",819,112,193,92,0.7f));
		nodos.get(6).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_8",1143,5,385,235,0.8f));
		nodos.get(6).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_7",1021,153,123,87,0.87f));
		nodos.get(6).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_6",293,309,314,226,0.6f));
		nodos.get(6).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_2",-41,0,230,152,0.5f));
		
		//NODO 8
		nodos.get(7).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_6",936,79,225,172));
		nodos.get(7).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_10",552,215,310,252));
		nodos.get(7).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_12",389,93,146,158,1));
		nodos.get(7).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_8",19,252,459,376));
		nodos.get(7).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_1",-9,99,140,160,0.8f));
		nodos.get(7).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_2",1175,136,151,104,0.8f));
		nodos.get(7).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_2",898,252,429,241,1));
		nodos.get(7).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_7",139,87,245,156,0.8f));
		nodos.get(7).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_2",299,2,118,78,0.8f));
		
		//NODO 9
		nodos.get(8).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8",110,91,175,130,0.8f));
		// Node 8 repeats node 3's sprites and numbers, adding an explicit 1 wherever node 3 left
		// the float out.
		nodos.get(8).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_12",443,172,222,175,1));
		nodos.get(8).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13",1057,249,434,368,1));
		nodos.get(8).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_2",-18,260,357,220,1));
		nodos.get(8).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_2",-58,61,168,78,0.8f));	
		nodos.get(8).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_3",1134,69,279,171,0.5f));	
		nodos.get(8).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_3",901,130,156,120,0.8f));	
		nodos.get(8).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_1",393,370,292,166,1));	
		nodos.get(8).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_3",848,351,192,165,1));
		
		
		//NODO 10
		nodos.get(9).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_9",893,192,221,121,1));
		nodos.get(9).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1",667,224,131,119,0.8f));
		nodos.get(9).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8",-249,78,495,768,1));
		nodos.get(9).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_3",457,240,195,102,0.9f));
		nodos.get(9).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_4",875,341,257,139,0.8f));
		nodos.get(9).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_4",1174,302,377,243,0.8f));
		nodos.get(9).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_7",265,182,195,138,0.8f));
		nodos.get(9).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_3",1127,42,520,226,0.8f));
		nodos.get(9).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_4",357,360,485,416,1));
		
		//NODO 11
		nodos.get(10).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10",388,109,208,132,1));
		nodos.get(10).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_2",609,58,131,113,0.6f));
		nodos.get(10).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_9",765,113,74,154,0.8f));
		nodos.get(10).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_7",-691,58,909,544,1));
		nodos.get(10).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_5",384,328,269,193,1));
		nodos.get(10).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_5",1075,315,473,301,0.8f));	
		nodos.get(10).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_3",694,316,372,285,0.8f));	
		nodos.get(10).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_4",238,252,178,76,0.6f));	
		nodos.get(10).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_5",1128,15,390,272,0.7f));	
		
		//NODO 12
		nodos.get(11).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10",388,109,208,132,1));
		nodos.get(11).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_2",609,58,131,113,0.6f));
		nodos.get(11).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_9",765,113,74,154,0.8f));
		nodos.get(11).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_7",-691,58,909,544,1));
		nodos.get(11).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_5",384,328,269,193,1));
		nodos.get(11).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_5",1075,315,473,301,0.8f));	
		nodos.get(11).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_3",694,316,372,285,0.8f));	
		nodos.get(11).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_4",238,252,178,76,0.6f));	
		nodos.get(11).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_5",1128,15,390,272,0.7f));	
		
		//NODO 13
		nodos.get(12).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13",387,198,177,112,1));
		nodos.get(12).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1",199,160,167,151,0.8f));
		nodos.get(12).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13",769,176,183,155,1));
		nodos.get(12).addPosicion(enemigos.get(3), new Posicion("dolls/doll5/doll5_8",-290,35,426,355,0.8f));	
		nodos.get(12).addPosicion(enemigos.get(4), new Posicion("dolls/doll6/doll6_6",535,321,193,148,0.8f));	
		nodos.get(12).addPosicion(enemigos.get(5), new Posicion("dolls/doll7/doll7_6",875,348,294,184,0.8f));	
		nodos.get(12).addPosicion(enemigos.get(6), new Posicion("dolls/doll8/doll8_5",1121,24,321,315,0.8f));	
		nodos.get(12).addPosicion(enemigos.get(7), new Posicion("dolls/doll9/doll9_5",-123,359,479,242,0.8f));	
		nodos.get(12).addPosicion(enemigos.get(8), new Posicion("dolls/doll10/doll10_6",575,139,142,112,0.8f));	
		
	}
	
	

	public void CrearEnemigos(){
		
		for(int i=0; i<9; i++){             
			// Enemies 0–8 all start on camera node 0, the entry point of the link graph.
			enemigos.add(new Enemy(nodos.get(0)));
		}
		// Enemy 9 starts on node 12, whose only link leads out to the room. It is also the enemy
		// bound to the PuertaZombie actor in CrearExtras.
		enemigos.add(new Enemy(nodos.get(12)));       
		
		// Dificultades
		if(Dificultad.DificultadActual == Dificultad.Dificultades.easy){
			// Easy activates enemies 0–2, medium activates 0–4 and hard activates 0–8, while enemy
			// 9 stays inactive in all three. If DificultadActual matches none of these, no
			// setActive call runs and each enemy keeps whatever state its constructor gave it.
			enemigos.get(0).setActive(true);
			enemigos.get(1).setActive(true);
			enemigos.get(2).setActive(true);
			enemigos.get(3).setActive(false);		
			enemigos.get(4).setActive(false);
			enemigos.get(5).setActive(false);
			enemigos.get(6).setActive(false);
			enemigos.get(7).setActive(false);
			enemigos.get(8).setActive(false);
			enemigos.get(9).setActive(false);			
		}
		
		if(Dificultad.DificultadActual == Dificultad.Dificultades.medium){
			enemigos.get(0).setActive(true);
			enemigos.get(1).setActive(true);
			enemigos.get(2).setActive(true);
			enemigos.get(3).setActive(true);		
			enemigos.get(4).setActive(true);
			enemigos.get(5).setActive(false);
			enemigos.get(6).setActive(false);
			enemigos.get(7).setActive(false);
			enemigos.get(8).setActive(false);
			enemigos.get(9).setActive(false);	
		}
		
		if(Dificultad.DificultadActual == Dificultad.Dificultades.hard){
			enemigos.get(0).setActive(true);
			enemigos.get(1).setActive(true);
			enemigos.get(2).setActive(true);
			enemigos.get(3).setActive(true);		
			enemigos.get(4).setActive(true);
			enemigos.get(5).setActive(true);
			enemigos.get(6).setActive(true);
			enemigos.get(7).setActive(true);
			enemigos.get(8).setActive(true);
			enemigos.get(9).setActive(false);	
		}
		
		for(int i=0; i<=8; i++){
			// Here i = 0 gives "dolls/doll2" and i = 8 gives "dolls/doll10". Enemy 9 gets no
			// texture in this loop.
			enemigos.get(i).setTexture("dolls/doll"+(i+2));
		}
	}
	
	
	public void CrearExtras(){
		// Each of the 13 camera nodes gets its own ScrollAll actor, and the room node is left out.
		for(int i=0; i<13; i++){
			nodos.get(i).addActor(new ScrollAll());
		}
		// Ties enemy 9 to an actor on node 12, the node where that enemy starts.
		nodos.get(12).addActor(new PuertaZombie(enemigos.get(9)));
		
		// The room gets the interface, which is given the live node list, followed by the Scroll,
		// Bateria and Endday actors.
		nodos.get(13).addActor(new Interfaz(this.getNodos()));
		nodos.get(13).addActor(new Scroll());
		nodos.get(13).addActor(new Bateria());
		nodos.get(13).addActor(new Endday());
	}
	
	public void Update(){
		//MUSICA
		
		time_sonido -= Core.dt;
		
		// Below zero, a coin flip picks one of the two tracks, which plays once without looping.
		// The wait is then redrawn in [30, 90); for example, a random value of 0.25 gives
		// 0.25*60+30 = 45.
		if(time_sonido < 0){
			if((float) Math.random()>0.5f){
				Sonidos.getMusic("intermitente1").setLooping(false);
				Sonidos.getMusic("intermitente1").play();
			}else{
				Sonidos.getMusic("intermitente2").setLooping(false);
				Sonidos.getMusic("intermitente2").play();
			}
			time_sonido = (float) (Math.random()*60) + 30;
		}
		
		// Enemies and off-screen actors advance only while Play.playgame is true, whereas the
		// sound countdown above runs regardless.
		if(Play.playgame){
			
			for(Enemy enemigo:enemigos){
				enemigo.Update();
			}
		
			 for(Nodo nodo:nodos){
					for(Actor actor:nodo.getActores()){
						// Actors on the node that Graficador currently shows get no UpdateInactive
						// call here, so only nodes that are off screen are advanced this way.
						if(nodo != Graficador.getNodo())actor.UpdateInactive();
					}
				}
	
		}
	
	}
	
}
