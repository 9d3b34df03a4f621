#!/usr/bin/env bash
# Starts PostgreSQL 15 on localhost:5432 when none answers there, and makes the role
# "phonebook" (password "phonebook") owning the database "phonebook". Safe to run twice.
# The data directory lives outside the work tree: PHONEBOOK_PGDATA, or /var/tmp/phonebook-pgdata.
set -euo pipefail
BIN=/usr/lib/postgresql/15/bin
DATA=${PHONEBOOK_PGDATA:-/var/tmp/phonebook-pgdata}

# As root, the server runs as the postgres user.
as_postgres() {
    if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi
}
sql() {
    psql -h localhost -p 5432 -U postgres -d postgres -v ON_ERROR_STOP=1 -tAc "$1"
}

if ! "$BIN/pg_isready" -h localhost -p 5432 -q; then
    if [ ! -s "$DATA/PG_VERSION" ]; then
        mkdir -p "$DATA"
        if [ "$(id -u)" = 0 ]; then chown postgres: "$DATA"; fi
        as_postgres "$BIN/initdb" -D "$DATA" -U postgres --auth=trust -E UTF8 >/dev/null
    fi
    as_postgres "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
        -o "-c listen_addresses=localhost -p 5432 -k /tmp" start
fi

[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname = 'phonebook'")" = 1 ] ||
    sql "CREATE ROLE phonebook LOGIN PASSWORD 'phonebook'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname = 'phonebook'")" = 1 ] ||
    sql "CREATE DATABASE phonebook OWNER phonebook"
echo "PostgreSQL is up on localhost:5432 with the database phonebook"
