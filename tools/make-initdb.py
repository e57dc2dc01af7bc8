#!/usr/bin/env python3
"""Writes src/main/assets/wwpunkterechnerinit.db, the database the app copies on its first start:
the tables, indices and room_master_table row that db/PunkteRechnerDB_Impl.java's createAllTables
makes, with user_version 1, so Room opens it without a migration. Run from the project root."""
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
db.execute('PRAGMA user_version = 1')
db.commit()
db.close()
