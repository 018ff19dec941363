package br.com.talverel.libnaveroad;

//
// Tipo de transicao entre o trecho atual e o proximo trecho.
//
public enum EnumPMMTransicao {
    
 opPMM_Sobe // Velocidades crescentes
,opPMM_Desce // Velocidades decrecentes
,opPMM_Prox_Neutro // para Nava neutra
,opPMM_Prox_Desloc // para Nava de deslocamento
,opPMM_Outrox

}
