#!/usr/bin/env python3
"""Writes src/main/assets/wwpunkterechnerinit.db, the database the app copies on its first start:
the tables, indices and room_master_table row that db/PunkteRechnerDB_Impl.java's createAllTables
makes, with user_version 1, so Room opens it without a migration, and the starter food list: a few
common foods per category, their points per 100 g worked out by the calculator's rule
(RechnerFragment.berechne, Helper.runden with its default setting) from fat and calories, with an
old lastupdate so that the server's rows replace them. Run from the project root."""
import os
import re
import sqlite3

SRC = 'src/main/java/de/solvitix/db/PunkteRechnerDB_Impl.java'
OUT = 'src/main/assets/wwpunkterechnerinit.db'

java = open(SRC, encoding='utf-8').read()
create = java[java.index('void createAllTables'):java.index('void dropAllTables')]
os.makedirs(os.path.dirname(OUT), exist_ok=True)
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
for sql in re.findall(r'_db\.execSQL\("(.*)"\);', create):
    db.execute(sql)
# name, category, fat and kcal per 100 g
FOODS = [
    ('Apfel, 100 g', 'Obst', 0.2, 52), ('Banane, 100 g', 'Obst', 0.2, 89), ('Orange, 100 g', 'Obst', 0.2, 47),
    ('Karotte, 100 g', 'Gemüse', 0.2, 41), ('Tomate, 100 g', 'Gemüse', 0.2, 18), ('Brokkoli, 100 g', 'Gemüse', 0.4, 34),
    ('Vollmilch, 100 ml', 'Milchprodukte', 3.5, 64), ('Magerquark, 100 g', 'Milchprodukte', 0.3, 67),
    ('Gouda, 100 g', 'Milchprodukte', 29, 356),
    ('Hähnchenbrust, 100 g', 'Fleisch & Fisch', 1.5, 110), ('Rinderhackfleisch, 100 g', 'Fleisch & Fisch', 15, 215),
    ('Lachs, 100 g', 'Fleisch & Fisch', 13, 206),
    ('Vollkornbrot, 100 g', 'Brot & Getreide', 1.2, 216), ('Haferflocken, 100 g', 'Brot & Getreide', 7, 372),
    ('Reis gekocht, 100 g', 'Brot & Getreide', 0.3, 130),
]


def runden(x):
    # Helper.runden, "Auf 0,5 Punkte progressiv auf-/abrunden"
    nk = int(x * 10) % 10
    base = int(x * 10) // 10
    return max(0.0, base if nk < 4 else base + 0.5 if nk < 7 else base + 1)


for i, (name, kategorie, fett, cal) in enumerate(FOODS, 1):
    # as RechnerFragment.berechne: points per gram for a reference of 100 g, times an amount of 100 g
    punkte = '%.1f' % runden((fett * 0.11 + cal * 0.0165) / 100 * 100)
    db.execute('INSERT INTO lebensmittel VALUES (?,?,?,?,?,0,0,0,0,?,"","",0,0,"","")',
               (i, name, name.split(',')[0].lower(), kategorie, punkte, '2000-01-01 00:00:00'))
db.execute('PRAGMA user_version = 1')
db.commit()
db.close()
