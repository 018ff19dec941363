package br.com.talverel.CronoDb;

// Classe vazia, sem membros
public class DicasListView 
{
}
