package com.norrotra.ixvanex.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A recipe row. tags holds the recipe's tags, comma-separated; top names the top list it is on. */
@Entity(tableName = "recipes")
public class Recipe {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String type;
    public String tags;
    public String top;
    public int favorite;
    public String text;
}
